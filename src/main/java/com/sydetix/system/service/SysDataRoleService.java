/*
 * Data-permission service: DTO-filtered paged and full lists, void create, update and batch
 * delete, and a status change addressed by role id.
 */
package com.sydetix.system.service;

import com.sydetix.common.mybatis.core.page.PageQuery;
import com.sydetix.common.mybatis.core.page.TableDataInfo;
import com.sydetix.system.domain.dto.SysDataRoleDTO;
import com.sydetix.system.domain.vo.SysDataRoleVO;

import java.util.Collection;
import java.util.List;

/**
 * 数据权限Service接口
 */
public interface SysDataRoleService {

    /**
     * Unlike the other lookups in these services, takes a role id together with an org id.
     */
    SysDataRoleVO queryById(Long roleId, Long orgId);

    TableDataInfo<SysDataRoleVO> queryPageList(SysDataRoleDTO dto, PageQuery pageQuery);

    List<SysDataRoleVO> queryList(SysDataRoleDTO dto);

    void insertByDTO(SysDataRoleDTO dto);

    void updateByDTO(SysDataRoleDTO dto);

    void deleteByIds(Collection<Long> ids);

    void changeStatus(Long roleId, String status);
}
