package com.sydetix.system.mapper;

import com.sydetix.common.mybatis.core.mapper.BaseMapperPlus;
import com.sydetix.system.api.domain.SysDept;

/**
 * 部门Mapper接口
 */
public interface SysDeptMapper extends BaseMapperPlus<SysDept, SysDept> {
}
