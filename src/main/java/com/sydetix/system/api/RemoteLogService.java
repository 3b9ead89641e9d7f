package com.sydetix.system.api;

import com.sydetix.system.api.domain.SysLogininfor;
import com.sydetix.system.api.domain.SysOperLog;

/**
 * 日志服务
 */
public interface RemoteLogService {

    /**
     * 保存操作日志
     */
    Boolean saveLog(SysOperLog sysOperLog);

    /**
     * 保存访问记录
     */
    Boolean saveLogininfor(SysLogininfor sysLogininfor);
}
