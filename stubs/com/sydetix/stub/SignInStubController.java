/*
 * 替身（stand-in）：平台的登录服务不属于本模块，这里只是一个供本地启动使用的简易登录替身。
 * 仅在 Maven profile "stubs" 下编入程序；它按给定的用户ID登录，把给定的权限码列表存入该登录的会话，返回 token。
 */
package com.sydetix.stub;

import cn.dev33.satoken.stp.StpUtil;

import com.sydetix.common.core.domain.Response;
import com.sydetix.common.satoken.config.SaPermissionImpl;

import java.util.ArrayList;
import java.util.List;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 登录替身
 */
@RestController
public class SignInStubController {

    /**
     * 登录并存入权限码，返回 token
     *
     * @param userId      用户ID
     * @param permissions 权限码，如 system:tenant:list
     */
    @PostMapping("/stub/login")
    public Response<String> login(@RequestParam("userId") Long userId,
                                  @RequestParam(value = "permissions", required = false) List<String> permissions) {
        StpUtil.login(userId);
        StpUtil.getSession().set(SaPermissionImpl.PERMISSION_KEY, permissions == null ? new ArrayList<>() : permissions);
        return Response.ok(StpUtil.getTokenValue());
    }
}
