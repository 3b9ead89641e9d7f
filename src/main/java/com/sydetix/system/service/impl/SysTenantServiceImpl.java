/*
 * Service for tenant records that maps DTOs to entities and runs them through the tenant mapper:
 * lookup by id, paged or full listing filtered by name, insert, update and batch delete. Insert
 * and update pass the entity through a pre-save check before writing.
 */
package com.sydetix.system.service.impl;

import cn.hutool.core.bean.BeanUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.sydetix.common.mybatis.core.page.PageQuery;
import com.sydetix.common.mybatis.core.page.TableDataInfo;
import com.sydetix.system.api.domain.SysTenant;
import com.sydetix.system.domain.dto.SysTenantDTO;
import com.sydetix.system.domain.vo.SysTenantVo;
import com.sydetix.system.mapper.SysTenantMapper;
import com.sydetix.system.service.ISysTenantService;

import java.util.Collection;
import java.util.List;

import lombok.RequiredArgsConstructor;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

/**
 * 租户信息Service业务层处理
 *
 */
@Service
@RequiredArgsConstructor
public class SysTenantServiceImpl implements ISysTenantService {

    private final SysTenantMapper baseMapper;

    /**
     * 查询租户信息
     */
    @Override
    public SysTenantVo queryById(Long id){
        return baseMapper.selectVoById(id);
    }

    /**
     * 分页查询租户信息列表
     */
    @Override
    public TableDataInfo<SysTenantVo> queryPageList(SysTenantDTO dto, PageQuery pageQuery) {
        LambdaQueryWrapper<SysTenant> lqw = buildQueryWrapper(dto);
        Page<SysTenantVo> result = baseMapper.selectVoPage(pageQuery.build(), lqw);
        return TableDataInfo.build(result);
    }

    /**
     * 查询符合条件的租户信息列表
     */
    @Override
    public List<SysTenantVo> queryList(SysTenantDTO dto) {
        LambdaQueryWrapper<SysTenant> lqw = buildQueryWrapper(dto);
        return baseMapper.selectVoList(lqw);
    }

    private LambdaQueryWrapper<SysTenant> buildQueryWrapper(SysTenantDTO dto) {
        LambdaQueryWrapper<SysTenant> lqw = Wrappers.lambdaQuery();
        // The name filter is a like match added only when the name is not blank; otherwise every
        // tenant matches.
        lqw.like(StringUtils.isNotBlank(dto.getTenantName()), SysTenant::getTenantName, dto.getTenantName());
        return lqw;
    }

    /**
     * 新增租户信息
     */
    @Override
    public Boolean insertByDTO(SysTenantDTO dto) {
        SysTenant add = BeanUtil.toBean(dto, SysTenant.class);
        validEntityBeforeSave(add);
        // Success means at least one row was written. The generated id is then copied back to the
        // DTO so the caller can read it.
        boolean flag = baseMapper.insert(add) > 0;
        if (flag) {
            dto.setId(add.getId());
        }
        return flag;
    }

    /**
     * 修改租户信息
     */
    @Override
    public Boolean updateByDTO(SysTenantDTO dto) {
        SysTenant update = BeanUtil.toBean(dto, SysTenant.class);
        validEntityBeforeSave(update);
        // Returns true only when the update by id changed at least one row, so an id with no
        // matching row gives false.
        return baseMapper.updateById(update) > 0;
    }

    /**
     * 保存前的数据校验
     */
    private void validEntityBeforeSave(SysTenant entity){
        //TODO 做一些数据校验,如唯一约束
    }

    /**
     * 校验并批量删除租户信息信息
     */
    @Override
    public Boolean deleteWithValidByIds(Collection<Long> ids, Boolean isValid) {
        if(isValid){
            //TODO 做一些业务上的校验,判断是否需要校验
        }
        // Returns true when at least one of the given ids removed a row.
        return baseMapper.deleteBatchIds(ids) > 0;
    }
}
