package com.sydetix.common.core.service;

/**
 * 脱敏服务
 */
public interface SensitiveService {

    /**
     * 当前用户是否需要脱敏
     */
    boolean isSensitive();
}
