/*
 * Stores operation log entries by passing each one unchanged to the mapper's insert.
 */
package com.sydetix.system.service.impl;

import com.sydetix.system.api.domain.SysOperLog;
import com.sydetix.system.mapper.SysOperLogMapper;
import com.sydetix.system.service.ISysOperLogService;

import lombok.RequiredArgsConstructor;
import org.springframework.stereotype.Service;

/**
 * 操作日志 服务层处理
 */
@Service
@RequiredArgsConstructor
public class SysOperLogServiceImpl implements ISysOperLogService {

    private final SysOperLogMapper baseMapper;

    @Override
    public int insertOperlog(SysOperLog operLog) {
        // Gives the affected-row count, 1 when the entry is stored.
        return baseMapper.insert(operLog);
    }
}
