package com.sydetix.system.mapper;

import com.sydetix.common.mybatis.core.mapper.BaseMapperPlus;
import com.sydetix.system.domain.SysTeamGroup;
import com.sydetix.system.domain.vo.SysTeamGroupVO;

/**
 * 班组Mapper接口
 */
public interface SysTeamGroupMapper extends BaseMapperPlus<SysTeamGroup, SysTeamGroupVO> {
}
