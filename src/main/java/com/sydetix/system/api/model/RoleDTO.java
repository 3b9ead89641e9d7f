/*
 * Serializable role record for remote callers, carrying the same fields as SysRole.
 */
package com.sydetix.system.api.model;

import java.io.Serializable;

import lombok.Data;

/**
 * 角色（远程传输对象）
 */
@Data
public class RoleDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long roleId;

    private String roleName;

    private String roleKey;

    private String status;
}
