/*
 * Fetches a role's details by id as a RoleDTO.
 */
package com.sydetix.system.api;

import com.sydetix.system.api.model.RoleDTO;

/**
 * 角色服务
 */
public interface RemoteRoleService {

    RoleDTO getRoleInfo(Long roleId);
}
