/*
 * Dubbo-exposed endpoint that stores operation logs and login records by delegating to their
 * services. Each method turns the inserted row count into a Boolean that is true only when at
 * least one row was written.
 */
package com.sydetix.system.dubbo;

import com.sydetix.system.api.RemoteLogService;
import com.sydetix.system.api.domain.SysLogininfor;
import com.sydetix.system.api.domain.SysOperLog;
import com.sydetix.system.service.ISysLogininforService;
import com.sydetix.system.service.ISysOperLogService;

import lombok.RequiredArgsConstructor;

import org.apache.dubbo.config.annotation.DubboService;
import org.springframework.stereotype.Service;

@Service
@DubboService
@RequiredArgsConstructor
public class RemoteLogServiceImpl implements RemoteLogService {

    private final ISysOperLogService operLogService;
    private final ISysLogininforService logininforService;

    @Override
    public Boolean saveLog(SysOperLog sysOperLog) {
        // A count of 0 yields false.
        return operLogService.insertOperlog(sysOperLog) > 0;
    }

    @Override
    public Boolean saveLogininfor(SysLogininfor sysLogininfor) {
        return logininforService.insertLogininfor(sysLogininfor) > 0;
    }

}
