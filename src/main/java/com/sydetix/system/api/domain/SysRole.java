/*
 * Role row mapped to sys_role and keyed by roleId; its fields match RoleDTO by name, so it can be
 * copied into that transfer object property by property.
 */
package com.sydetix.system.api.domain;

import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import java.io.Serializable;

import lombok.Data;

/**
 * 角色对象 sys_role
 */
@Data
@TableName("sys_role")
public class SysRole implements Serializable {
    private static final long serialVersionUID = 1L;

    @TableId
    private Long roleId;

    private String roleName;

    private String roleKey;

    private String status;
}
