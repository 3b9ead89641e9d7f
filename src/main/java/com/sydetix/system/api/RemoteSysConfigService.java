/*
 * Returns a configuration value as a string for its key.
 */
package com.sydetix.system.api;

/**
 * 参数配置服务
 */
public interface RemoteSysConfigService {

    String selectConfigByKey(String configKey);
}
