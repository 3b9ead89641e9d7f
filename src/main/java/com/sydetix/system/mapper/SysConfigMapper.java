package com.sydetix.system.mapper;

import com.sydetix.common.mybatis.core.mapper.BaseMapperPlus;
import com.sydetix.system.domain.SysConfig;

/**
 * 参数配置Mapper接口
 */
public interface SysConfigMapper extends BaseMapperPlus<SysConfig, SysConfig> {
}
