/*
 * Organisation service with a view-object lookup by id, DTO-filtered paged and full lists, and
 * void create, update and batch delete. The controller tests show that duplicate names are
 * refused, and so are deletes of organisations still used by departments or users.
 */
package com.sydetix.system.service;

import com.sydetix.common.mybatis.core.page.PageQuery;
import com.sydetix.common.mybatis.core.page.TableDataInfo;
import com.sydetix.system.domain.dto.SysOrgManageDTO;
import com.sydetix.system.domain.vo.SysOrgManageVO;

import java.util.Collection;
import java.util.List;

/**
 * 组织名称Service接口
 */
public interface SysOrgManageService {

    SysOrgManageVO queryById(Long id);

    TableDataInfo<SysOrgManageVO> queryPageList(SysOrgManageDTO dto, PageQuery pageQuery);

    List<SysOrgManageVO> queryList(SysOrgManageDTO dto);

    void insertByDTO(SysOrgManageDTO dto);

    void updateByDTO(SysOrgManageDTO dto);

    void deleteByIds(Collection<Long> ids);
}
