/*
 * Turns exceptions thrown from controllers into failed Response bodies. Sa-Token login and
 * permission failures map to codes 401 and 403, business and validation failures to 500 with their
 * messages, and anything else to 500 after being logged. Spring picks the handler whose exception
 * type is closest to the thrown one, so the catch-all applies only when nothing more specific
 * matches.
 */
package com.sydetix.common.web.handler;

import cn.dev33.satoken.exception.NotLoginException;
import cn.dev33.satoken.exception.NotPermissionException;

import com.sydetix.common.core.domain.Response;
import com.sydetix.common.core.exception.IgServiceException;

import java.util.stream.Collectors;

import javax.validation.ConstraintViolation;
import javax.validation.ConstraintViolationException;

import lombok.extern.slf4j.Slf4j;

import org.springframework.context.support.DefaultMessageSourceResolvable;
import org.springframework.validation.BindException;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.RestControllerAdvice;

/**
 * 全局异常处理器：把拒绝原因以失败的 Response 返回给调用方
 */
@Slf4j
@RestControllerAdvice
public class GlobalExceptionHandler {

    @ExceptionHandler(NotLoginException.class)
    public Response<Void> handleNotLoginException(NotLoginException e) {
        return Response.fail(401, e.getMessage());
    }

    @ExceptionHandler(NotPermissionException.class)
    public Response<Void> handleNotPermissionException(NotPermissionException e) {
        return Response.fail(403, e.getMessage());
    }

    @ExceptionHandler(IgServiceException.class)
    public Response<Void> handleServiceException(IgServiceException e) {
        return Response.fail(e.getMessage());
    }

    /**
     * 方法参数校验失败
     */
    @ExceptionHandler(ConstraintViolationException.class)
    public Response<Void> handleConstraintViolationException(ConstraintViolationException e) {
        // Joins all violation messages with a comma and a space, so two failed constraints give
        // "a, b"; the order follows the violation set's iteration.
        return Response.fail(e.getConstraintViolations().stream()
            .map(ConstraintViolation::getMessage).collect(Collectors.joining(", ")));
    }

    /**
     * 请求体与查询对象校验失败
     */
    @ExceptionHandler(BindException.class)
    public Response<Void> handleBindException(BindException e) {
        // Joins the default messages of all field and object errors, such as the NotBlank message
        // declared on SysNotice.noticeTitle.
        return Response.fail(e.getAllErrors().stream()
            .map(DefaultMessageSourceResolvable::getDefaultMessage).collect(Collectors.joining(", ")));
    }

    @ExceptionHandler(Exception.class)
    public Response<Void> handleException(Exception e) {
        log.error("请求处理失败", e);
        return Response.fail(e.getMessage());
    }
}
