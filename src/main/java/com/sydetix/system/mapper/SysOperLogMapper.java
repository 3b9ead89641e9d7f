package com.sydetix.system.mapper;

import com.sydetix.common.mybatis.core.mapper.BaseMapperPlus;
import com.sydetix.system.api.domain.SysOperLog;

/**
 * 操作日志Mapper接口
 */
public interface SysOperLogMapper extends BaseMapperPlus<SysOperLog, SysOperLog> {
}
