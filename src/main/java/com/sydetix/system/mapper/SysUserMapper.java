package com.sydetix.system.mapper;

import com.sydetix.common.mybatis.core.mapper.BaseMapperPlus;
import com.sydetix.system.api.domain.SysUser;

/**
 * 用户Mapper接口
 */
public interface SysUserMapper extends BaseMapperPlus<SysUser, SysUser> {
}
