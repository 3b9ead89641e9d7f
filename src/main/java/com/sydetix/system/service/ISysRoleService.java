/*
 * Service contract for fetching one role by its id.
 */
package com.sydetix.system.service;

import com.sydetix.system.api.domain.SysRole;

/**
 * 角色业务层
 */
public interface ISysRoleService {

    SysRole selectRoleById(Long roleId);
}
