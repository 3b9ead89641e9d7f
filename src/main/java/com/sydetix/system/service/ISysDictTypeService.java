package com.sydetix.system.service;

import com.sydetix.system.api.domain.SysDictData;

import java.util.List;

/**
 * 字典 业务层
 */
public interface ISysDictTypeService {

    /**
     * 根据字典类型查询字典数据
     */
    List<SysDictData> selectDictDataByType(String dictType);
}
