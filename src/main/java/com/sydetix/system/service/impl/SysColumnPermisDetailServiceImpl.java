/*
 * Reads single column-permission detail rows as view objects by primary key and deletes detail
 * rows in batches by key. Both calls go straight to the injected mapper, and the class-level
 * transaction rolls back on any exception.
 */
package com.sydetix.system.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.sydetix.system.domain.SysColumnPermisDetail;
import com.sydetix.system.domain.vo.SysColumnPermisDetailVO;
import com.sydetix.system.mapper.SysColumnPermisDetailMapper;
import com.sydetix.system.service.SysColumnPermisDetailService;

import java.util.Collection;

import lombok.RequiredArgsConstructor;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 列权限明细Service业务层处理
 *
 */
@RequiredArgsConstructor
@Service
@Transactional(rollbackFor = Exception.class)
public class SysColumnPermisDetailServiceImpl extends ServiceImpl<SysColumnPermisDetailMapper, SysColumnPermisDetail> implements SysColumnPermisDetailService {

    /**
     * Injected through the Lombok-generated constructor; both methods use it.
     */
    private final SysColumnPermisDetailMapper baseMapper;

    /**
     * 查询列权限明细
     *
     * @param id 主键
     * @return 列权限明细
     */
    @Override
    public SysColumnPermisDetailVO queryById(Long id) {
        // Maps the row directly into the VO type.
        return baseMapper.selectVoById(id);
    }

    @Override
    public void deleteByIds(Collection<Long> ids) {
        // Deletes only by the given primary keys; no other rows are touched.
        baseMapper.deleteBatchIds(ids);
    }

}
