/*
 * Dubbo-exposed endpoint that returns the system configuration value for a key by passing it
 * straight to ISysConfigService, with no logic of its own.
 */
package com.sydetix.system.dubbo;

import com.sydetix.system.api.RemoteSysConfigService;
import com.sydetix.system.service.ISysConfigService;

import lombok.RequiredArgsConstructor;

import org.apache.dubbo.config.annotation.DubboService;
import org.springframework.stereotype.Service;

@Service
@DubboService
@RequiredArgsConstructor
public class RemoteSysConfigServiceImpl implements RemoteSysConfigService {

    private final ISysConfigService iSysConfigService;

    @Override
    public String selectConfigByKey(String configKey) {
        return iSysConfigService.selectConfigByKey(configKey);
    }
}
