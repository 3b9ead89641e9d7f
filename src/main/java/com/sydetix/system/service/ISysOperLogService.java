/*
 * Stores one operation log entry and reports the number of rows written.
 */
package com.sydetix.system.service;

import com.sydetix.system.api.domain.SysOperLog;

/**
 * 操作日志 服务层
 */
public interface ISysOperLogService {

    int insertOperlog(SysOperLog operLog);
}
