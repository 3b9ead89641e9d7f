/*
 * Team group row mapped to sys_team_group with BaseEntity timestamps; orgId is a string while
 * departId and tenantId are numeric, matching TeamGroupVO.
 */
package com.sydetix.system.domain;

import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.sydetix.common.mybatis.core.domain.BaseEntity;


import lombok.Data;

/**
 * 班组对象 sys_team_group
 */
@Data
@TableName("sys_team_group")
public class SysTeamGroup extends BaseEntity {
    private static final long serialVersionUID = 1L;

    @TableId
    private Long id;

    private String teamGroupName;

    private String orgId;

    private Long departId;

    private Long tenantId;
}
