/*
 * Reads the data rows of one dictionary type straight from the dict-data mapper on every call,
 * with no caching.
 */
package com.sydetix.system.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.sydetix.system.api.domain.SysDictData;
import com.sydetix.system.mapper.SysDictDataMapper;
import com.sydetix.system.service.ISysDictTypeService;

import java.util.List;

import lombok.RequiredArgsConstructor;
import org.springframework.stereotype.Service;

/**
 * 字典 业务层处理
 */
@Service
@RequiredArgsConstructor
public class SysDictTypeServiceImpl implements ISysDictTypeService {

    private final SysDictDataMapper dictDataMapper;

    /**
     * 该类型的字典数据，按排序号升序
     */
    @Override
    public List<SysDictData> selectDictDataByType(String dictType) {
        // An unknown type gives an empty list, and rows with equal sort numbers come back in no
        // fixed order because dict_sort is the only ordering.
        return dictDataMapper.selectList(new LambdaQueryWrapper<SysDictData>()
            .eq(SysDictData::getDictType, dictType)
            .orderByAsc(SysDictData::getDictSort));
    }
}
