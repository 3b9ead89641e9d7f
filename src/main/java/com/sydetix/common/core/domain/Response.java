/*
 * Builds the uniform response envelope of status code, message and optional payload. Every static
 * factory funnels into the private build method, so ok variants always use code 200, fail variants
 * use 500 unless fail(int, String) supplies another code, and data stays null on every failure
 * path.
 */
package com.sydetix.common.core.domain;

import java.io.Serializable;

import lombok.Data;

/**
 * 响应信息主体
 */
@Data
public class Response<T> implements Serializable {
    private static final long serialVersionUID = 1L;

    public static final int SUCCESS = 200;

    public static final int FAIL = 500;

    private int code;

    private String msg;

    private T data;

    public static <T> Response<T> ok() {
        return build(SUCCESS, "操作成功", null);
    }

    public static <T> Response<T> ok(T data) {
        return build(SUCCESS, "操作成功", data);
    }

    public static <T> Response<T> ok(String msg, T data) {
        return build(SUCCESS, msg, data);
    }

    public static <T> Response<T> fail() {
        return build(FAIL, "操作失败", null);
    }

    public static <T> Response<T> fail(String msg) {
        return build(FAIL, msg, null);
    }

    /**
     * Lets callers such as the global exception handler return codes like 401 or 403 in place of
     * 500.
     */
    public static <T> Response<T> fail(int code, String msg) {
        return build(code, msg, null);
    }

    private static <T> Response<T> build(int code, String msg, T data) {
        Response<T> response = new Response<>();
        response.setCode(code);
        response.setMsg(msg);
        response.setData(data);
        return response;
    }
}
