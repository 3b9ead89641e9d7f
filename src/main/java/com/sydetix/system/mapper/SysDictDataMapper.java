package com.sydetix.system.mapper;

import com.sydetix.common.mybatis.core.mapper.BaseMapperPlus;
import com.sydetix.system.api.domain.SysDictData;

/**
 * 字典数据Mapper接口
 */
public interface SysDictDataMapper extends BaseMapperPlus<SysDictData, SysDictData> {
}
