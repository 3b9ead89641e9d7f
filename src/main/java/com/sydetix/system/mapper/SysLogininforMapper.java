package com.sydetix.system.mapper;

import com.sydetix.common.mybatis.core.mapper.BaseMapperPlus;
import com.sydetix.system.api.domain.SysLogininfor;

/**
 * 系统访问记录Mapper接口
 */
public interface SysLogininforMapper extends BaseMapperPlus<SysLogininfor, SysLogininfor> {
}
