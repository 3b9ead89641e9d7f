/*
 * Binds posts to organisations. Queries return view objects carrying the post's name and status,
 * and single bindings can be created, updated or deleted. A batch call binds posts to one
 * organisation, and another call builds the organisation's name path up the department parent
 * chain.
 */
package com.sydetix.system.service;

import com.sydetix.common.mybatis.core.page.PageQuery;
import com.sydetix.common.mybatis.core.page.TableDataInfo;
import com.sydetix.system.domain.dto.SysOrgPostDTO;
import com.sydetix.system.domain.vo.SysOrgPostVO;

import java.util.List;

/**
 * 机构岗位绑定Service接口
 */
public interface SysOrgPostService {

    SysOrgPostVO queryById(Long id);

    TableDataInfo<SysOrgPostVO> queryPageList(SysOrgPostDTO dto, PageQuery pageQuery);

    List<SysOrgPostVO> queryList(SysOrgPostDTO dto);

    void insertByDTO(SysOrgPostDTO dto);

    void updateByDTO(SysOrgPostDTO dto);

    /**
     * Removes one binding by id; this service has no batch delete.
     */
    void deleteById(Long id);

    /**
     * 为一个机构批量绑定岗位
     */
    void updateList(List<SysOrgPostDTO> dtoList);

    /**
     * 从顶级到该机构的名称路径，如 A>B>C
     */
    String getUpOrgName(Long orgId);
}
