package com.sydetix.system.service;

/**
 * 参数配置 服务层
 */
public interface ISysConfigService {

    /**
     * 根据键名查询参数配置值，无此键时为 null
     */
    String selectConfigByKey(String configKey);
}
