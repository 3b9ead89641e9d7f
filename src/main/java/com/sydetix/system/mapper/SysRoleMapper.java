package com.sydetix.system.mapper;

import com.sydetix.common.mybatis.core.mapper.BaseMapperPlus;
import com.sydetix.system.api.domain.SysRole;

/**
 * 角色Mapper接口
 */
public interface SysRoleMapper extends BaseMapperPlus<SysRole, SysRole> {
}
