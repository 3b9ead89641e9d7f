/*
 * Team-group member service with a view-object lookup by id, paged and full lists filtered by a
 * DTO, and void create, update and batch delete by ids, so any failure can only surface as an
 * exception.
 */
package com.sydetix.system.service;

import com.sydetix.common.mybatis.core.page.PageQuery;
import com.sydetix.common.mybatis.core.page.TableDataInfo;
import com.sydetix.system.domain.dto.SysTeamGroupMemberDTO;
import com.sydetix.system.domain.vo.SysTeamGroupMemberVO;

import java.util.Collection;
import java.util.List;

/**
 * 班组成员Service接口
 */
public interface SysTeamGroupMemberService {

    SysTeamGroupMemberVO queryById(Long id);

    TableDataInfo<SysTeamGroupMemberVO> queryPageList(SysTeamGroupMemberDTO dto, PageQuery pageQuery);

    List<SysTeamGroupMemberVO> queryList(SysTeamGroupMemberDTO dto);

    void insertByDTO(SysTeamGroupMemberDTO dto);

    void updateByDTO(SysTeamGroupMemberDTO dto);

    void deleteByIds(Collection<Long> ids);
}
