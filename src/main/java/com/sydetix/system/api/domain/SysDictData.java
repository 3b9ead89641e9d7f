/*
 * Dictionary entry mapped to sys_dict_data and keyed by dictCode; the dictionary service looks
 * entries up by dictType alone or by dictType together with dictValue.
 */
package com.sydetix.system.api.domain;

import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import java.io.Serializable;

import lombok.Data;

/**
 * 字典数据对象 sys_dict_data
 */
@Data
@TableName("sys_dict_data")
public class SysDictData implements Serializable {
    private static final long serialVersionUID = 1L;

    @TableId
    private Long dictCode;

    private Integer dictSort;

    private String dictLabel;

    private String dictValue;

    private String dictType;
}
