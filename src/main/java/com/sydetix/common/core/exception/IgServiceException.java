/*
 * Unchecked exception whose message the global exception handler returns as a failed response with
 * code 500.
 */
package com.sydetix.common.core.exception;

/**
 * 业务异常，其消息原样返回给调用方
 */
public class IgServiceException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public IgServiceException(String message) {
        super(message);
    }
}
