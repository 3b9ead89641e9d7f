/*
 * Team-group service with the same shape as the member service: a lookup by id, DTO-filtered paged
 * and full lists, and void create, update and batch delete.
 */
package com.sydetix.system.service;

import com.sydetix.common.mybatis.core.page.PageQuery;
import com.sydetix.common.mybatis.core.page.TableDataInfo;
import com.sydetix.system.domain.dto.SysTeamGroupDTO;
import com.sydetix.system.domain.vo.SysTeamGroupVO;

import java.util.Collection;
import java.util.List;

/**
 * 班组Service接口
 */
public interface SysTeamGroupService {

    SysTeamGroupVO queryById(Long id);

    TableDataInfo<SysTeamGroupVO> queryPageList(SysTeamGroupDTO dto, PageQuery pageQuery);

    List<SysTeamGroupVO> queryList(SysTeamGroupDTO dto);

    void insertByDTO(SysTeamGroupDTO dto);

    void updateByDTO(SysTeamGroupDTO dto);

    void deleteByIds(Collection<Long> ids);
}
