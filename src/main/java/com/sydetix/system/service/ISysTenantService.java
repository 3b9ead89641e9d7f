/*
 * Tenant service: lookups return view objects, either one by id or as a paged or full list
 * filtered by a DTO. Inserts and updates take a DTO and report success as a Boolean, and batch
 * deletes take ids plus a validation flag.
 */
package com.sydetix.system.service;

import com.sydetix.common.mybatis.core.page.PageQuery;
import com.sydetix.common.mybatis.core.page.TableDataInfo;
import com.sydetix.system.domain.dto.SysTenantDTO;
import com.sydetix.system.domain.vo.SysTenantVo;

import java.util.Collection;
import java.util.List;

/**
 * 租户信息Service接口
 */
public interface ISysTenantService {

    SysTenantVo queryById(Long id);

    TableDataInfo<SysTenantVo> queryPageList(SysTenantDTO dto, PageQuery pageQuery);

    List<SysTenantVo> queryList(SysTenantDTO dto);

    Boolean insertByDTO(SysTenantDTO dto);

    Boolean updateByDTO(SysTenantDTO dto);

    Boolean deleteWithValidByIds(Collection<Long> ids, Boolean isValid);
}
