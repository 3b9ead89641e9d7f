/*
 * Membership row in sys_team_group_member joining a user to a team group, repeating the
 * organisation, department and tenant fields carried on SysTeamGroup.
 */
package com.sydetix.system.domain;

import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.sydetix.common.mybatis.core.domain.BaseEntity;


import lombok.Data;

/**
 * 班组成员对象 sys_team_group_member
 */
@Data
@TableName("sys_team_group_member")
public class SysTeamGroupMember extends BaseEntity {
    private static final long serialVersionUID = 1L;

    @TableId
    private Long id;

    private Long teamGroupId;

    private Long userId;

    private String orgId;

    private Long departId;

    private Long tenantId;
}
