package com.sydetix.system.mapper;

import com.sydetix.common.mybatis.core.mapper.BaseMapperPlus;
import com.sydetix.system.api.domain.SysTenant;
import com.sydetix.system.domain.vo.SysTenantVo;

/**
 * 租户Mapper接口
 */
public interface SysTenantMapper extends BaseMapperPlus<SysTenant, SysTenantVo> {
}
