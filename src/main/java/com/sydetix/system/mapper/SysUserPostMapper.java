package com.sydetix.system.mapper;

import com.sydetix.common.mybatis.core.mapper.BaseMapperPlus;
import com.sydetix.system.domain.SysUserPost;

/**
 * 用户与岗位关联Mapper接口
 */
public interface SysUserPostMapper extends BaseMapperPlus<SysUserPost, SysUserPost> {
}
