/*
 * Serializable column-permission detail returned to other modules; it has the same fields as
 * SysColumnPermisDetail, tying a column key and name to a menu page.
 */
package com.sydetix.system.api.model;

import java.io.Serializable;

import lombok.Data;

/**
 * 列权限明细（远程传输对象）
 */
@Data
public class ColumnPermisDetail implements Serializable {
    private static final long serialVersionUID = 1L;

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
