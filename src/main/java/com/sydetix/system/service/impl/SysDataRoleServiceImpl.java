/*
 * Manages data-permission roles: reads one role with its organisation id list resolved from its
 * data scope, pages and lists roles through a shared filter, creates and updates roles after
 * checking that the name and key are unique, deletes roles that no user references, and changes a
 * role's status. Organisation ids and product categories are stored as comma-separated strings,
 * split into lists on read and joined on write. The class is transactional with rollback for any
 * Exception, so an IgServiceException thrown mid-method undoes that call's writes.
 */
package com.sydetix.system.service.impl;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.ObjectUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.sydetix.common.core.exception.IgServiceException;
import com.sydetix.common.mybatis.core.page.PageQuery;
import com.sydetix.common.mybatis.core.page.TableDataInfo;
import com.sydetix.system.api.RemoteDeptService;
import com.sydetix.system.api.domain.SysDept;
import com.sydetix.system.api.domain.SysUser;
import com.sydetix.system.api.enums.DataScopeEnum;
import com.sydetix.system.domain.SysDataRole;
import com.sydetix.system.domain.dto.SysDataRoleDTO;
import com.sydetix.system.domain.vo.SysDataRoleVO;
import com.sydetix.system.mapper.SysDataRoleMapper;
import com.sydetix.system.mapper.SysUserMapper;
import com.sydetix.system.service.ISysDeptService;
import com.sydetix.system.service.SysDataRoleService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.StringJoiner;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 数据权限管理服务实现
 */
@Service
@Transactional(rollbackFor = Exception.class)
@RequiredArgsConstructor
public class SysDataRoleServiceImpl extends ServiceImpl<SysDataRoleMapper,SysDataRole> implements SysDataRoleService {

    /**
     * All four dependencies are final and set through the constructor that Lombok generates for
     * final fields.
     */
    private final SysDataRoleMapper baseMapper;
    private final ISysDeptService deptService;
    private final RemoteDeptService remoteDeptService;
    private final SysUserMapper userMapper;
    /**
     * 根据主键获取
     */
    @Override
    public SysDataRoleVO queryById(Long roleId, Long orgId) {
        // orgIdList is filled according to the role's data scope; a scope matching none of the
        // four branches leaves orgIdList as the mapper returned it.
        SysDataRoleVO sysDataRoleVO = baseMapper.selectVoById(roleId);
        String customPermission = sysDataRoleVO.getCustomPermission();
        String dataScope = sysDataRoleVO.getDataScope();

        // CUSTOM ignores the orgId argument and uses only the role's stored ids.
        if (DataScopeEnum.CUSTOM.getCode().equals(dataScope)){
            if (StringUtils.isNotEmpty(customPermission)) {
                String[] split = customPermission.split(",");
                List<String> stringList = Arrays.asList(split);
                // "3,17" becomes [3, 17]; any segment that is not a plain number, such as " 17"
                // with a space, makes parseLong throw NumberFormatException.
                List<Long> orgIdList = stringList.stream().map(s -> Long.parseLong(s)).collect(Collectors.toList());
                sysDataRoleVO.setOrgIdList(orgIdList);
            }
        }else if (DataScopeEnum.DEPT_AND_CHILD.getCode().equals(dataScope)){

            // A null orgId gives an empty list instead of calling the remote service.
            if (ObjectUtil.isNull(orgId)){

                sysDataRoleVO.setOrgIdList(new ArrayList<>());
            }else {
                // The remote service is asked for orgId plus its child organisations.
                List<Long> childOrgIdList = remoteDeptService.getChildOrgIdIncludeSelf(orgId);
                sysDataRoleVO.setOrgIdList(childOrgIdList);
            }

        }else if (DataScopeEnum.DEPT.getCode().equals(dataScope)){

            if (ObjectUtil.isNull(orgId)){
                sysDataRoleVO.setOrgIdList(new ArrayList<>());

            }else {
                // DEPT scope covers only the caller's own organisation.
                List<Long> childOrgIdList = Collections.singletonList(orgId);
                sysDataRoleVO.setOrgIdList(childOrgIdList);
            }

        }else if (DataScopeEnum.ALL.getCode().equals(dataScope)){

            // ALL scope returns the id of every department from deptService, whatever orgId is.
            List<SysDept> list = deptService.list();
            List<Long> childOrgIdList = list.stream().map(sysDept -> sysDept.getDeptId()).collect(Collectors.toList());
            sysDataRoleVO.setOrgIdList(childOrgIdList);
        }

        return sysDataRoleVO;
    }

    /**
     * 分页查询
     */
    @Override
    public TableDataInfo<SysDataRoleVO> queryPageList(SysDataRoleDTO dto, PageQuery pageQuery) {
        LambdaQueryWrapper<SysDataRole> lqw = buildQueryWrapper(dto);
        // The records are edited in place below, so the table built from this page carries the
        // added lists and flags.
        Page<SysDataRoleVO> result = baseMapper.selectVoPage(pageQuery.build(), lqw);

        List<SysDataRoleVO> records = result.getRecords();
        for (SysDataRoleVO record : records) {
            // Reset first, then set to true only when a data scope is present, so configPermis
            // shows whether permissions have been configured.
            record.setConfigPermis(false);
            String customPermission = record.getCustomPermission();
            String productCategory = record.getProductCategory();

            // Unlike queryById, this fills orgIdList from customPermission whatever the data scope
            // is.
            if (StringUtils.isNotEmpty(customPermission)) {
                String[] split = customPermission.split(",");
                List<String> stringList = Arrays.asList(split);
                List<Long> orgIdList = stringList.stream().map(s -> Long.parseLong(s)).collect(Collectors.toList());
                record.setOrgIdList(orgIdList);
            }

            if (StringUtils.isNotEmpty(productCategory)){
                // Product categories stay strings: "a,b" gives ["a","b"].
                String[] split = productCategory.split(",");
                List<String> stringList = Arrays.asList(split);
                record.setProductCategoryList(stringList);
            }

            String dataScope = record.getDataScope();
            if (StringUtils.isNotEmpty(dataScope)){
                record.setConfigPermis(true);
            }

        }

        return TableDataInfo.build(result);
    }

    /**
     * 查询列表
     */
    @Override
    public List<SysDataRoleVO> queryList(SysDataRoleDTO dto) {
        LambdaQueryWrapper<SysDataRole> lqw = buildQueryWrapper(dto);
        return baseMapper.selectVoList(lqw);
    }

    /**
     * Each condition applies only when its value is present; a blank string or a null roleSort
     * adds no filter. roleName matches as a substring, and the other fields match exactly, so
     * customPermission and productCategory must equal the whole stored string.
     */
    private LambdaQueryWrapper<SysDataRole> buildQueryWrapper(SysDataRoleDTO dto) {
        LambdaQueryWrapper<SysDataRole> lqw = Wrappers.lambdaQuery();
        lqw.like(StringUtils.isNotBlank(dto.getRoleName()), SysDataRole::getRoleName, dto.getRoleName());
        lqw.eq(dto.getRoleSort() != null, SysDataRole::getRoleSort, dto.getRoleSort());
        lqw.eq(StringUtils.isNotBlank(dto.getDataScope()), SysDataRole::getDataScope, dto.getDataScope());
        lqw.eq(StringUtils.isNotBlank(dto.getCustomPermission()), SysDataRole::getCustomPermission, dto.getCustomPermission());
        lqw.eq(StringUtils.isNotBlank(dto.getStatus()), SysDataRole::getStatus, dto.getStatus());
        lqw.eq(StringUtils.isNotBlank(dto.getProductCategory()),SysDataRole::getProductCategory,dto.getProductCategory());
        lqw.eq(StringUtils.isNotBlank(dto.getBelongCategory()),SysDataRole::getBelongCategory,dto.getBelongCategory());
        // Sorted by roleSort ascending, then newest first among equal sort values.
        lqw.orderByAsc(SysDataRole::getRoleSort);
        lqw.orderByDesc(SysDataRole::getCreateTime);
        return lqw;
    }

    /**
     * 新增
     */
    @Override
    public void insertByDTO(SysDataRoleDTO dto) {
        // The ne clause is added only when the DTO carries a roleId, so that row is not counted as
        // a duplicate of itself.
        boolean exist = baseMapper.exists(new LambdaQueryWrapper<SysDataRole>()
                .eq(SysDataRole::getRoleName, dto.getRoleName())
                .ne(ObjectUtil.isNotNull(dto.getRoleId()), SysDataRole::getRoleId, dto.getRoleId()));
        if (exist) {
            throw new IgServiceException("新增'" + dto.getRoleName() + "'失败，角色名称已存在");
        }
        // The same check is made on roleKey, with its own error message.
        boolean roleKey = baseMapper.exists(new LambdaQueryWrapper<SysDataRole>()
                .eq(SysDataRole::getRoleKey, dto.getRoleKey())
                .ne(ObjectUtil.isNotNull(dto.getRoleId()), SysDataRole::getRoleId, dto.getRoleId()));
        if (roleKey) {
            throw new IgServiceException("新增'" + dto.getRoleKey() + "'失败，角色编码已存在");
        }
        SysDataRole add = BeanUtil.toBean(dto, SysDataRole.class);
        Long copyDataRoleId = dto.getCopyRoleId();
        List<String> productCategoryList = dto.getProductCategoryList();

        if (CollectionUtil.isNotEmpty(productCategoryList)){

            // ["a","b"] joins to "a,b".
            StringJoiner joiner = new StringJoiner(",");
            for (String s : productCategoryList) {
                joiner.add(s);
            }
            add.setProductCategory(joiner.toString());
        }else {
            // An empty or null list is stored as "" rather than left null.
            add.setProductCategory("");
        }

        // Copying from another role overwrites customPermission, dataScope and productCategory,
        // including the category string just joined from the DTO.
        if (copyDataRoleId != null){

            SysDataRole dataRole = baseMapper.selectById(copyDataRoleId);
            String customPermission = dataRole.getCustomPermission();
            add.setCustomPermission(customPermission);
            add.setDataScope(dataRole.getDataScope());
            add.setProductCategory(dataRole.getProductCategory());
        }

        baseMapper.insert(add);
    }

    /**
     * 修改
     */
    @Override
    public void updateByDTO(SysDataRoleDTO dto) {

        // The same uniqueness checks as insertByDTO; here roleId excludes the row being updated.
        boolean exist = baseMapper.exists(new LambdaQueryWrapper<SysDataRole>()
                .eq(SysDataRole::getRoleName, dto.getRoleName())
                .ne(ObjectUtil.isNotNull(dto.getRoleId()), SysDataRole::getRoleId, dto.getRoleId()));
        if (exist) {
            throw new IgServiceException("修改'" + dto.getRoleName() + "'失败，角色名称已存在");
        }
        boolean roleKey = baseMapper.exists(new LambdaQueryWrapper<SysDataRole>()
                .eq(SysDataRole::getRoleKey, dto.getRoleKey())
                .ne(ObjectUtil.isNotNull(dto.getRoleId()), SysDataRole::getRoleId, dto.getRoleId()));
        if (roleKey) {
            throw new IgServiceException("修改'" + dto.getRoleKey() + "'失败，角色编码已存在");
        }
        SysDataRole update = BeanUtil.toBean(dto, SysDataRole.class);
        StringJoiner joiner = new StringJoiner(",");
        // customPermission is rebuilt only for CUSTOM scope with a non-empty id list, e.g. [5, 9]
        // becomes "5,9"; otherwise it keeps whatever BeanUtil copied from the DTO.
        if (DataScopeEnum.CUSTOM.getCode().equals(dto.getDataScope()) && CollectionUtil.isNotEmpty(dto.getOrgIdList())){

            List<Long> orgIdList = dto.getOrgIdList();
            for (Long orgId : orgIdList) {
                joiner.add(orgId.toString());
            }

            update.setCustomPermission(joiner.toString());

        }

        List<String> productCategoryList = dto.getProductCategoryList();

        if (CollectionUtil.isNotEmpty(productCategoryList)){
            StringJoiner join = new StringJoiner(",");
            for (String s : productCategoryList) {
                join.add(s);
            }
            update.setProductCategory(join.toString());
        }else {
            // An empty category list clears the stored value to "".
            update.setProductCategory("");
        }

        baseMapper.updateById(update);
    }

    /**
     * 批量删除
     */
    @Override
    public void deleteByIds(Collection<Long> ids) {

        // Every id is checked before any row is deleted, so a single assigned role stops the whole
        // batch.
        for (Long roleId : ids) {

            Long count = userMapper.selectCount(new LambdaQueryWrapper<SysUser>().eq(SysUser::getDataRoleId, roleId));

            if (count > 0){

                // The role is loaded only to put its name in the error message.
                SysDataRole dataRole = baseMapper.selectById(roleId);
                throw new IgServiceException(String.format("%1$s已分配,不能删除", dataRole.getRoleName()));
            }
        }

        // Runs only when no user has any of the given ids as their data role.
        baseMapper.deleteBatchIds(ids);
    }

    /**
     * 修改状态
     */
    @Override
    public void changeStatus(Long roleId, String status) {

        // Loads the full row, changes only the status, then writes the entity back by id.
        SysDataRole dataRole = baseMapper.selectById(roleId);
        dataRole.setStatus(status);
        baseMapper.updateById(dataRole);
    }
}
