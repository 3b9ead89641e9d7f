package com.sydetix.common.satoken.utils;

import cn.dev33.satoken.stp.StpUtil;

/**
 * 登录鉴权助手：HTTP 请求与 Dubbo 调用都从 Sa-Token 会话读取当前用户
 */
public class LoginHelper {

    /**
     * 管理员用户ID
     */
    private static final Long ADMIN_ID = 1L;

    /**
     * 当前登录用户ID；未登录时抛出 NotLoginException
     */
    public static Long getUserId() {
        // Throws NotLoginException when there is no login, and GlobalExceptionHandler maps that to
        // 401.
        return StpUtil.getLoginIdAsLong();
    }

    /**
     * 当前用户是否为管理员
     */
    public static boolean isAdmin() {
        // Calling equals on the constant avoids unboxing. This also throws when no user is logged
        // in.
        return ADMIN_ID.equals(getUserId());
    }
}
