package com.sydetix.system.mapper;

import com.sydetix.common.mybatis.core.mapper.BaseMapperPlus;
import com.sydetix.system.domain.SysPost;

/**
 * 岗位Mapper接口
 */
public interface SysPostMapper extends BaseMapperPlus<SysPost, SysPost> {
}
