package com.sydetix.system.mapper;

import com.sydetix.common.mybatis.core.mapper.BaseMapperPlus;
import com.sydetix.system.domain.SysTeamGroupMember;
import com.sydetix.system.domain.vo.SysTeamGroupMemberVO;

/**
 * 班组成员Mapper接口
 */
public interface SysTeamGroupMemberMapper extends BaseMapperPlus<SysTeamGroupMember, SysTeamGroupMemberVO> {
}
