/*
 * Turns an affected-row count into a response: 1 row gives code 200, while 0 or a negative count
 * gives 500.
 */
package com.sydetix.common.core.web.controller;

import com.sydetix.common.core.domain.Response;

/**
 * web层通用数据处理
 */
public class BaseController {

    /**
     * 响应返回结果：影响行数大于 0 为成功
     *
     * @param rows 影响行数
     */
    protected Response<Void> toAjax(int rows) {
        return rows > 0 ? Response.ok() : Response.fail();
    }
}
