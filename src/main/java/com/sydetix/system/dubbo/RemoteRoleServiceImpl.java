/*
 * Dubbo-exposed role lookup that loads a role by id and copies it into a RoleDTO with Hutool,
 * matching properties by name.
 */
package com.sydetix.system.dubbo;

import cn.hutool.core.bean.BeanUtil;

import com.sydetix.system.api.RemoteRoleService;
import com.sydetix.system.api.domain.SysRole;
import com.sydetix.system.api.model.RoleDTO;
import com.sydetix.system.service.ISysRoleService;

import java.util.Objects;

import lombok.RequiredArgsConstructor;

import org.apache.dubbo.config.annotation.DubboService;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@DubboService
@RequiredArgsConstructor
public class RemoteRoleServiceImpl implements RemoteRoleService {
    /**
     * The field is not final, so Lombok's required-args constructor leaves it out and Spring fills
     * it by field injection instead.
     */
    @Autowired
    private ISysRoleService iSysRoleService;


    @Override
    public RoleDTO getRoleInfo(Long roleId) {
        SysRole sysRole = iSysRoleService.selectRoleById(roleId);
        // A missing role yields null rather than an empty RoleDTO.
        if(Objects.isNull(sysRole)){
            return null;
        }

        return BeanUtil.copyProperties(sysRole, RoleDTO.class);
    }
}
