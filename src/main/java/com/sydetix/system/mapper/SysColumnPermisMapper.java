package com.sydetix.system.mapper;

import com.sydetix.common.mybatis.core.mapper.BaseMapperPlus;
import com.sydetix.system.domain.SysColumnPermis;
import com.sydetix.system.domain.vo.SysColumnPermisVO;

/**
 * 列权限定义Mapper接口
 */
public interface SysColumnPermisMapper extends BaseMapperPlus<SysColumnPermis, SysColumnPermisVO> {
}
