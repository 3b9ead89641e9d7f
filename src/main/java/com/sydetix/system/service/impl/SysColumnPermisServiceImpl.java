/*
 * Manages column-permission definitions, which are keyed by a unique name and a unique role key,
 * together with their detail rows. Create and update reject a name or role key already held by
 * another row. Create can also clone the detail rows of an existing definition. Paged listing
 * marks each definition that has at least one detail row. Detail rows can be replaced as a whole
 * set. Deletion is refused when any user references the definition. The class-level transaction
 * makes each method all-or-nothing, so an exception undoes every write made earlier in the same
 * call.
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
import com.sydetix.system.api.domain.SysUser;
import com.sydetix.system.domain.SysColumnPermis;
import com.sydetix.system.domain.SysColumnPermisDetail;
import com.sydetix.system.domain.dto.SysColumnPermisDTO;
import com.sydetix.system.domain.dto.SysColumnPermisDetailDTO;
import com.sydetix.system.domain.vo.SysColumnPermisVO;
import com.sydetix.system.mapper.SysColumnPermisDetailMapper;
import com.sydetix.system.mapper.SysColumnPermisMapper;
import com.sydetix.system.mapper.SysUserMapper;
import com.sydetix.system.service.SysColumnPermisService;

import java.util.Collection;
import java.util.List;

import lombok.RequiredArgsConstructor;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 列权限定义Service业务层处理
 *
 */
@RequiredArgsConstructor
@Service
@Transactional(rollbackFor = Exception.class)
public class SysColumnPermisServiceImpl extends ServiceImpl<SysColumnPermisMapper, SysColumnPermis> implements SysColumnPermisService {

    /**
     * Injected by the Lombok constructor together with the detail and user mappers.
     */
    private final SysColumnPermisMapper baseMapper;
    private final SysColumnPermisDetailMapper columnPermisDetailMapper;
    private final SysUserMapper userMapper;

    @Override
    public SysColumnPermisVO queryById(Long id) {
        return baseMapper.selectVoById(id);
    }

    @Override
    public TableDataInfo<SysColumnPermisVO> queryPageList(SysColumnPermisDTO dto, PageQuery pageQuery) {
        LambdaQueryWrapper<SysColumnPermis> lqw = buildQueryWrapper(dto);
        Page<SysColumnPermisVO> result = baseMapper.selectVoPage(pageQuery.build(), lqw);
        //设置是否已配置权限明细
        List<SysColumnPermisVO> records = result.getRecords();
        // Runs one existence query per record on the page, so a page of 10 issues 10 extra
        // queries. The flag starts false and becomes true only when a detail row points at the
        // record.
        for (SysColumnPermisVO record : records) {
            record.setConfigPermis(false);
            boolean exists = columnPermisDetailMapper.exists(new LambdaQueryWrapper<SysColumnPermisDetail>()
                .eq(SysColumnPermisDetail::getColumnPermisId, record.getId()));
            if (exists) {
                record.setConfigPermis(true);
            }
        }
        return TableDataInfo.build(result);
    }

    @Override
    public List<SysColumnPermisVO> queryList(SysColumnPermisDTO dto) {
        LambdaQueryWrapper<SysColumnPermis> lqw = buildQueryWrapper(dto);
        return baseMapper.selectVoList(lqw);
    }

    /**
     * Blank filter fields add no condition. The name filter is a fuzzy match and the other filters
     * are exact. Results come newest-updated first.
     */
    private LambdaQueryWrapper<SysColumnPermis> buildQueryWrapper(SysColumnPermisDTO dto) {
        LambdaQueryWrapper<SysColumnPermis> lqw = Wrappers.lambdaQuery();
        lqw.like(StringUtils.isNotBlank(dto.getPermisName()), SysColumnPermis::getPermisName, dto.getPermisName());
        lqw.eq(StringUtils.isNotBlank(dto.getRoleKey()), SysColumnPermis::getRoleKey, dto.getRoleKey());
        lqw.eq(StringUtils.isNotBlank(dto.getDescription()), SysColumnPermis::getDescription, dto.getDescription());
        lqw.eq(StringUtils.isNotBlank(dto.getStatus()), SysColumnPermis::getStatus, dto.getStatus());
        lqw.orderByDesc(SysColumnPermis::getUpdateTime);
        return lqw;
    }

    @Override
    public void insertByDTO(SysColumnPermisDTO dto) {
        // The id exclusion is only added when the DTO carries an id. For a plain insert, any row
        // with the same name blocks it.
        boolean exist = baseMapper.exists(new LambdaQueryWrapper<SysColumnPermis>()
            .eq(SysColumnPermis::getPermisName, dto.getPermisName())
            .ne(ObjectUtil.isNotNull(dto.getId()),SysColumnPermis::getId, dto.getId()));
        if (exist) {
            throw new IgServiceException("新增'" + dto.getPermisName() + "'失败，权限名称已存在");
        }
        boolean roleKey = baseMapper.exists(new LambdaQueryWrapper<SysColumnPermis>()
            .eq(SysColumnPermis::getRoleKey, dto.getRoleKey())
            .ne(ObjectUtil.isNotNull(dto.getId()),SysColumnPermis::getId, dto.getId()));
        if (roleKey) {
            throw new IgServiceException("新增'" + dto.getRoleKey() + "'失败，权限编码已存在");
        }
        SysColumnPermis add = BeanUtil.toBean(dto, SysColumnPermis.class);
        Long copyColumnPermisId = dto.getCopyColumnPermisId();
        // Must run before the copy, because the generated key that MyBatis-Plus writes back into
        // add is the new parent id for the cloned rows.
        baseMapper.insert(add);
        if (copyColumnPermisId != null) {
            List<SysColumnPermisDetail> sysColumnPermisDetails = columnPermisDetailMapper.selectList(new LambdaQueryWrapper<SysColumnPermisDetail>()
                .eq(SysColumnPermisDetail::getColumnPermisId, copyColumnPermisId));
            if (CollectionUtil.isNotEmpty(sysColumnPermisDetails)) {
                sysColumnPermisDetails.stream().forEach(sysColumnPermisDetail -> {
                    sysColumnPermisDetail.setColumnPermisId(add.getId());
                    // Clearing the id makes each copied detail insert as a new row with its own
                    // key, rather than reusing the source row's key.
                    sysColumnPermisDetail.setId(null);
                });
                columnPermisDetailMapper.insertBatch(sysColumnPermisDetails);
            }
        }
    }

    /**
     * 批量更新配置项
     * @param columnPermisDetailDTO 列权限ID及其明细列表
     */
    @Override
    public void updateList(SysColumnPermisDetailDTO columnPermisDetailDTO) {
        Long columnPermisId = columnPermisDetailDTO.getColumnPermisId();
        List<SysColumnPermisDetail> detailList = columnPermisDetailDTO.getDetailList();
        LambdaQueryWrapper<SysColumnPermisDetail> wrapper = new LambdaQueryWrapper<>();
        wrapper.eq(SysColumnPermisDetail::getColumnPermisId,columnPermisId);
        // Replaces the whole set: every existing detail row of the definition is removed first. An
        // empty or null list therefore leaves the definition with no details.
        columnPermisDetailMapper.delete(wrapper);
        if (CollectionUtil.isNotEmpty(detailList)) {
            // The rows are stored under columnPermisId, whatever parent id they were supplied with.
            detailList.forEach(detail -> detail.setColumnPermisId(columnPermisId));
            columnPermisDetailMapper.insertBatch(detailList);
        }
    }

    @Override
    public void updateByDTO(SysColumnPermisDTO dto) {
        // Excluding the definition's own id lets it keep its current name. For example, row 5
        // named "A" updated as row 5 named "A" matches nothing, because the query asks for name A
        // and id other than 5.
        boolean exist = baseMapper.exists(new LambdaQueryWrapper<SysColumnPermis>()
            .eq(SysColumnPermis::getPermisName, dto.getPermisName())
                .ne(ObjectUtil.isNotNull(dto.getId()),SysColumnPermis::getId, dto.getId()));
        if (exist) {
            throw new IgServiceException("修改'" + dto.getPermisName() + "'失败，权限名称已存在");
        }
        boolean roleKey = baseMapper.exists(new LambdaQueryWrapper<SysColumnPermis>()
            .eq(SysColumnPermis::getRoleKey, dto.getRoleKey())
                .ne(ObjectUtil.isNotNull(dto.getId()),SysColumnPermis::getId, dto.getId()));
        if (roleKey) {
            throw new IgServiceException("修改'" + dto.getRoleKey() + "'失败，权限编码已存在");
        }
        // The DTO is copied into a new entity and written by its id.
        SysColumnPermis update = BeanUtil.toBean(dto, SysColumnPermis.class);
        baseMapper.updateById(update);
    }

    /**
     * 校验并批量删除列权限定义管理信息
     *
     * @param ids     待删除的主键集合
     */
    @Override
    public void deleteByIds(Collection<Long> ids) {
        // The rows are deleted before the usage check. This works because the check's exception
        // rolls back the transaction, so one id in use undoes the deletes for every id in the
        // call.
        baseMapper.deleteBatchIds(ids);
        for (Long id : ids) {
            Long count = userMapper.selectCount(new LambdaQueryWrapper<SysUser>()
                .eq(SysUser::getColumnPermisId,id));
            // Counts users whose column-permission id equals this definition's id. Any count above
            // zero aborts the call.
            if (count > 0) {
                throw new IgServiceException("列权限已经被使用，不可删除！");
            }
            // Detail rows are removed per definition, after that definition has passed the usage
            // check.
            columnPermisDetailMapper.delete(new LambdaQueryWrapper<SysColumnPermisDetail>()
                .eq(SysColumnPermisDetail::getColumnPermisId,id)
            );
        }
    }

}
