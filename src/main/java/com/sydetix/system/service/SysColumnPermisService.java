/*
 * Column-permission definition service: view-object queries by id, as a page or as a full list
 * filtered by a DTO, and void create, update and batch delete, so any failure can only surface as
 * an exception. Details are written through updateList here, while the separate detail service
 * only reads and deletes them.
 */
package com.sydetix.system.service;

import com.sydetix.common.mybatis.core.page.PageQuery;
import com.sydetix.common.mybatis.core.page.TableDataInfo;
import com.sydetix.system.domain.dto.SysColumnPermisDTO;
import com.sydetix.system.domain.dto.SysColumnPermisDetailDTO;
import com.sydetix.system.domain.vo.SysColumnPermisVO;

import java.util.Collection;
import java.util.List;

/**
 * 列权限定义Service接口
 */
public interface SysColumnPermisService {

    SysColumnPermisVO queryById(Long id);

    TableDataInfo<SysColumnPermisVO> queryPageList(SysColumnPermisDTO dto, PageQuery pageQuery);

    List<SysColumnPermisVO> queryList(SysColumnPermisDTO dto);

    void insertByDTO(SysColumnPermisDTO dto);

    void updateByDTO(SysColumnPermisDTO dto);

    void deleteByIds(Collection<Long> ids);

    /**
     * 以给定明细替换该列权限的全部明细
     */
    void updateList(SysColumnPermisDetailDTO columnPermisDetailDTO);
}
