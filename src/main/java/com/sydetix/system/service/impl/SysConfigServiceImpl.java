/*
 * Reads one configuration value by key with a single mapper query; nothing is cached.
 */
package com.sydetix.system.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.sydetix.system.domain.SysConfig;
import com.sydetix.system.mapper.SysConfigMapper;
import com.sydetix.system.service.ISysConfigService;

import lombok.RequiredArgsConstructor;
import org.springframework.stereotype.Service;

/**
 * 参数配置 服务层实现
 */
@Service
@RequiredArgsConstructor
public class SysConfigServiceImpl implements ISysConfigService {

    private final SysConfigMapper baseMapper;

    @Override
    public String selectConfigByKey(String configKey) {
        // selectOne throws in MyBatis-Plus when more than one row matches, so each config key must
        // occur only once in the table.
        SysConfig config = baseMapper.selectOne(new LambdaQueryWrapper<SysConfig>()
            .eq(SysConfig::getConfigKey, configKey));
        return config == null ? null : config.getConfigValue();
    }
}
