/*
 * Dubbo-exposed dictionary lookups. The one-argument method delegates to the dictionary type
 * service for a type's entries, getAllDictData reads every dict data row through the mapper, and
 * the two-argument form scans a type's entries for a matching value.
 */
package com.sydetix.system.dubbo;

import com.sydetix.system.api.RemoteDictService;
import com.sydetix.system.api.domain.SysDictData;
import com.sydetix.system.mapper.SysDictDataMapper;
import com.sydetix.system.service.ISysDictTypeService;

import java.util.List;

import lombok.RequiredArgsConstructor;

import org.apache.dubbo.config.annotation.DubboService;
import org.springframework.stereotype.Service;

@Service
@DubboService
@RequiredArgsConstructor
public class RemoteDictServiceImpl implements RemoteDictService {
    private final ISysDictTypeService    sysDictTypeService;
    private final SysDictDataMapper      sysDictDataMapper;

    @Override
    public List<SysDictData> selectDictDataByType(String dictType) {
        return sysDictTypeService.selectDictDataByType(dictType);
    }

    @Override
    public List<SysDictData> getAllDictData() {
        return sysDictDataMapper.selectList();
    }

    @Override
    public SysDictData selectDictDataByType(String dictType, String dictValue) {
        List<SysDictData> dataList = sysDictTypeService.selectDictDataByType(dictType);
        // Linear scan that returns the first entry whose value equals dictValue, or null when none
        // matches.
        for (SysDictData sysDictData : dataList) {
            if (sysDictData.getDictValue().equals(dictValue)) {
                return sysDictData;
            }
        }
        return null;
    }
}
