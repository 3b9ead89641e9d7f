/*
 * Wraps every method annotated with Log and records one operation-log entry built from the
 * annotation, the join point signature and the current HTTP request. The status is 0 when the call
 * returns, or 1 with a trimmed error message when it throws, and the same exception is rethrown.
 */
package com.sydetix.common.log.aspect;

import com.sydetix.common.log.annotation.Log;
import com.sydetix.system.api.RemoteLogService;
import com.sydetix.system.api.domain.SysOperLog;

import java.util.Date;

import javax.servlet.http.HttpServletRequest;

import lombok.RequiredArgsConstructor;

import org.apache.commons.lang3.StringUtils;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.springframework.stereotype.Component;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/**
 * 操作日志记录处理：每次 @Log 调用保存一条操作日志，成功与失败都记
 */
@Aspect
@Component
@RequiredArgsConstructor
public class LogAspect {

    private final RemoteLogService remoteLogService;

    @Around("@annotation(controllerLog)")
    public Object around(ProceedingJoinPoint joinPoint, Log controllerLog) throws Throwable {
        // currentRequestAttributes throws when no request is bound to the thread, so annotated
        // methods must run inside a web request.
        HttpServletRequest request = ((ServletRequestAttributes) RequestContextHolder.currentRequestAttributes()).getRequest();
        SysOperLog operLog = new SysOperLog();
        operLog.setTitle(controllerLog.title());
        operLog.setBusinessType(controllerLog.businessType().name());
        operLog.setMethod(joinPoint.getSignature().getDeclaringTypeName() + "." + joinPoint.getSignature().getName() + "()");
        operLog.setRequestMethod(request.getMethod());
        operLog.setOperUrl(request.getRequestURI());
        operLog.setOperTime(new Date());
        try {
            Object result = joinPoint.proceed();
            operLog.setStatus(0);
            return result;
        } catch (Throwable e) {
            operLog.setStatus(1);
            // Keeps at most the first 2000 characters; StringUtils.substring returns null for a
            // null message instead of throwing.
            operLog.setErrorMsg(StringUtils.substring(e.getMessage(), 0, 2000));
            throw e;
        } finally {
            // Runs in finally so the entry is saved on both the success and the failure path.
            remoteLogService.saveLog(operLog);
        }
    }
}
