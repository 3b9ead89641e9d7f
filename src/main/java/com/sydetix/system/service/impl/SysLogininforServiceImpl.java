/*
 * Stores access records by passing each one unchanged to the mapper's insert, with no validation
 * or added fields.
 */
package com.sydetix.system.service.impl;

import com.sydetix.system.api.domain.SysLogininfor;
import com.sydetix.system.mapper.SysLogininforMapper;
import com.sydetix.system.service.ISysLogininforService;

import lombok.RequiredArgsConstructor;
import org.springframework.stereotype.Service;

/**
 * 系统访问日志情况信息 服务层处理
 */
@Service
@RequiredArgsConstructor
public class SysLogininforServiceImpl implements ISysLogininforService {

    private final SysLogininforMapper baseMapper;

    @Override
    public int insertLogininfor(SysLogininfor logininfor) {
        // Gives the mapper's affected-row count, 1 when the record is stored.
        return baseMapper.insert(logininfor);
    }
}
