/*
 * Looks up single roles through the role mapper.
 */
package com.sydetix.system.service.impl;

import com.sydetix.system.api.domain.SysRole;
import com.sydetix.system.mapper.SysRoleMapper;
import com.sydetix.system.service.ISysRoleService;

import lombok.RequiredArgsConstructor;
import org.springframework.stereotype.Service;

/**
 * 角色 业务层处理
 */
@Service
@RequiredArgsConstructor
public class SysRoleServiceImpl implements ISysRoleService {

    private final SysRoleMapper baseMapper;

    @Override
    public SysRole selectRoleById(Long roleId) {
        // Null when no role has this id.
        return baseMapper.selectById(roleId);
    }
}
