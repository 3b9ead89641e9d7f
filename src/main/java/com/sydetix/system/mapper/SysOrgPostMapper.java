package com.sydetix.system.mapper;

import com.sydetix.common.mybatis.core.mapper.BaseMapperPlus;
import com.sydetix.system.domain.SysOrgPost;
import com.sydetix.system.domain.vo.SysOrgPostVO;

/**
 * 机构岗位绑定Mapper接口
 */
public interface SysOrgPostMapper extends BaseMapperPlus<SysOrgPost, SysOrgPostVO> {
}
