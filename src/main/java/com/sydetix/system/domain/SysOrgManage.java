/*
 * Organisation name record mapped to sys_org_manage with BaseEntity timestamps; orgName is
 * required when validated, and SysDept.orgNameId refers to these rows.
 */
package com.sydetix.system.domain;

import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.sydetix.common.mybatis.core.domain.BaseEntity;

import javax.validation.constraints.NotBlank;

import lombok.Data;

/**
 * 组织名称对象 sys_org_manage
 */
@Data
@TableName("sys_org_manage")
public class SysOrgManage extends BaseEntity {
    private static final long serialVersionUID = 1L;

    @TableId
    private Long id;

    @NotBlank(message = "组织名称不能为空")
    private String orgName;

    private String orgType;

    private String description;

    private String status;
}
