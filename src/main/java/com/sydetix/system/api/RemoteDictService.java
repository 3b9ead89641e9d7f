/*
 * Dictionary data lookups: entries of a type, all entries, or the single entry matching a type and
 * value.
 */
package com.sydetix.system.api;

import com.sydetix.system.api.domain.SysDictData;

import java.util.List;

/**
 * 字典服务
 */
public interface RemoteDictService {

    List<SysDictData> selectDictDataByType(String dictType);

    List<SysDictData> getAllDictData();

    SysDictData selectDictDataByType(String dictType, String dictValue);
}
