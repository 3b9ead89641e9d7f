/*
 * One column entry of a column-permission definition, mapped to sys_column_permis_detail;
 * columnPermisId names the owning definition, and menuId with pageRoute names the page the column
 * belongs to.
 */
package com.sydetix.system.domain;

import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import java.io.Serializable;

import lombok.Data;

/**
 * 列权限明细对象 sys_column_permis_detail
 */
@Data
@TableName("sys_column_permis_detail")
public class SysColumnPermisDetail implements Serializable {
    private static final long serialVersionUID = 1L;

    @TableId
    private Long id;

    private Long columnPermisId;

    private Long menuId;

    private String pageRoute;

    /**
     * 列字段
     */
    private String columnKey;

    /**
     * 列名称
     */
    private String columnName;
}
