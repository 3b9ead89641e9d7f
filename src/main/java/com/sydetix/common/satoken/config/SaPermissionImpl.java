/*
 * Supplies Sa-Token with the permission codes stored in the login session under PERMISSION_KEY,
 * and an empty role list.
 */
package com.sydetix.common.satoken.config;

import cn.dev33.satoken.stp.StpInterface;
import cn.dev33.satoken.stp.StpUtil;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

/**
 * sa-token 权限来源：登录时存入会话的权限码列表
 */
@Component
public class SaPermissionImpl implements StpInterface {

    /**
     * 会话中权限码列表的键
     */
    public static final String PERMISSION_KEY = "permissionList";

    @Override
    @SuppressWarnings("unchecked")
    public List<String> getPermissionList(Object loginId, String loginType) {
        // Reads the session of the login id Sa-Token passes in, not the current request; a missing
        // entry gives an empty list, so every permission check for that user fails.
        List<String> permissions = (List<String>) StpUtil.getSessionByLoginId(loginId).get(PERMISSION_KEY);
        return permissions == null ? new ArrayList<>() : permissions;
    }

    /**
     * 本模块不按角色鉴权，会话中也不存角色
     */
    @Override
    public List<String> getRoleList(Object loginId, String loginType) {
        return new ArrayList<>();
    }
}
