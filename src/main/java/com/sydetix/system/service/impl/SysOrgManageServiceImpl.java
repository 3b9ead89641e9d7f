/*
 * Manages organization records: paged and plain listing through one shared filter builder,
 * creation and renaming guarded by a count of rows with the same name, and batch deletion that
 * first checks each id for linked departments, posts and users. The class-level transaction rolls
 * back on any exception, so a failed check leaves every row in place.
 */
package com.sydetix.system.service.impl;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollectionUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.sydetix.common.core.exception.IgServiceException;
import com.sydetix.common.mybatis.core.page.PageQuery;
import com.sydetix.common.mybatis.core.page.TableDataInfo;
import com.sydetix.system.api.domain.SysDept;
import com.sydetix.system.api.domain.SysUser;
import com.sydetix.system.domain.SysOrgManage;
import com.sydetix.system.domain.SysOrgPost;
import com.sydetix.system.domain.dto.SysOrgManageDTO;
import com.sydetix.system.domain.vo.SysOrgManageVO;
import com.sydetix.system.mapper.SysDeptMapper;
import com.sydetix.system.mapper.SysOrgManageMapper;
import com.sydetix.system.mapper.SysOrgPostMapper;
import com.sydetix.system.mapper.SysPostMapper;
import com.sydetix.system.mapper.SysUserMapper;
import com.sydetix.system.service.SysOrgManageService;

import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 组织名称Service业务层处理
 */
@Service
@RequiredArgsConstructor
@Transactional(rollbackFor = Exception.class)
public class SysOrgManageServiceImpl implements SysOrgManageService {

    /**
     * Mapper for the organization table itself; every query, insert, update and delete of
     * organization rows goes through it.
     */
    private final SysOrgManageMapper baseMapper;

    /**
     * Used only by deletion, to find departments linked to an organization through their
     * organization id.
     */
    private final SysDeptMapper deptMapper;

    private final SysOrgPostMapper orgPostMapper;

    private final SysUserMapper userMapper;

    private final SysPostMapper postMapper;

    /**
     * 查询组织名称
     */
    @Override
    public SysOrgManageVO queryById(Long id) {
        return baseMapper.selectVoById(id);
    }

    /**
     * 分页查询组织名称列表
     */
    @Override
    public TableDataInfo<SysOrgManageVO> queryPageList(SysOrgManageDTO bo, PageQuery pageQuery) {
        // Both list methods share this builder, so paged and unpaged results filter and order the
        // same way.
        LambdaQueryWrapper<SysOrgManage> lqw = buildQueryWrapper(bo);
        Page<SysOrgManageVO> result = baseMapper.selectVoPage(pageQuery.build(), lqw);
        return TableDataInfo.build(result);
    }

    /**
     * 查询组织名称列表
     */
    @Override
    public List<SysOrgManageVO> queryList(SysOrgManageDTO bo) {
        LambdaQueryWrapper<SysOrgManage> lqw = buildQueryWrapper(bo);
        return baseMapper.selectVoList(lqw);
    }

    private LambdaQueryWrapper<SysOrgManage> buildQueryWrapper(SysOrgManageDTO bo) {
        LambdaQueryWrapper<SysOrgManage> lqw = Wrappers.lambdaQuery();
        // Name is a substring match, while type, description and status must match exactly; a
        // blank field adds no condition, so an all-blank DTO returns every row, and orgName
        // "North" also matches "North Branch".
        lqw.like(StringUtils.isNotBlank(bo.getOrgName()), SysOrgManage::getOrgName, bo.getOrgName());
        lqw.eq(StringUtils.isNotBlank(bo.getOrgType()), SysOrgManage::getOrgType, bo.getOrgType());
        lqw.eq(StringUtils.isNotBlank(bo.getDescription()), SysOrgManage::getDescription, bo.getDescription());
        lqw.eq(StringUtils.isNotBlank(bo.getStatus()),  SysOrgManage::getStatus, bo.getStatus());
        // Most recently updated organizations come first.
        lqw.orderByDesc(SysOrgManage::getUpdateTime);
        return lqw;
    }

    /**
     * 新增组织名称
     */
    @Override
    public void insertByDTO(SysOrgManageDTO bo) {
        SysOrgManage add = BeanUtil.toBean(bo, SysOrgManage.class);
        String orgName = add.getOrgName();
        // Exact-name count; any existing row with the same name blocks the insert, since no other
        // column is compared.
        Long count = baseMapper.selectCount(new LambdaQueryWrapper<SysOrgManage>()
            .eq(SysOrgManage::getOrgName, orgName));
        if(count > 0){
            throw new IgServiceException("组织名称: "+ orgName+ " ,已存在！");
        }
        baseMapper.insert(add);
    }

    /**
     * 修改组织名称
     */
    @Override
    public void updateByDTO(SysOrgManageDTO bo) {
        SysOrgManage update = BeanUtil.toBean(bo, SysOrgManage.class);
        SysOrgManage sysOrgManage = baseMapper.selectById(update.getId());
        // The uniqueness check runs only when the name changes, since otherwise the row's own name
        // would count against itself; renaming A to B while B exists throws and leaves A
        // unchanged.
        if(!sysOrgManage.getOrgName().equals(update.getOrgName())){
            String orgName = update.getOrgName();
            Long count = baseMapper.selectCount(new LambdaQueryWrapper<SysOrgManage>()
                    .eq(SysOrgManage::getOrgName, orgName));
            if(count > 0){
                throw new IgServiceException("组织名称: "+ orgName+ " ,已存在！");
            }
        }
        baseMapper.updateById(update);
    }

    /**
     * 批量删除组织名称
     */
    @Override
    public void deleteByIds(Collection<Long> ids) {
        // Every id is checked before anything is deleted, and the first blocking condition throws;
        // because the delete runs only after the loop, ids [1, 2] with a department under 2 delete
        // neither.
        for (Long id : ids) {
            //查询该组织下所有机构
            List<SysDept> sysDeptList = deptMapper.selectList(new LambdaQueryWrapper<SysDept>()
               .eq(SysDept::getOrgNameId, id));
            // Any department whose organization id equals this id blocks deletion.
            if(CollectionUtil.isNotEmpty(sysDeptList)){
                throw new IgServiceException("该组织下存在机构，不可删除");
            }
            //查询该组织下所有岗位
            List<Long> deptIdList = sysDeptList.stream().map(SysDept::getDeptId).collect(Collectors.toList());
            // An empty id list would make an invalid "IN ()"; no department means no post under it.
            Long count = deptIdList.isEmpty() ? 0L : orgPostMapper.selectCount(new LambdaQueryWrapper<SysOrgPost>()
                .in(SysOrgPost::getOrgId, deptIdList));
            if(count > 0){
                throw new IgServiceException("该组织下存在岗位，不可删除");
            }
            //查询组织下所有人员
            Long userCount = userMapper.selectCount(new LambdaQueryWrapper<SysUser>()
                .eq(SysUser::getDeptId, id));
            // Users are counted where their department id equals this organization id; one match
            // is enough to refuse.
            if(userCount > 0){
                throw new IgServiceException("该组织下存在人员，不可删除");
            }
        }
        // Reached only when every id passed all checks, removing them together in one batch
        // delete.
        baseMapper.deleteBatchIds(ids);
    }
}
