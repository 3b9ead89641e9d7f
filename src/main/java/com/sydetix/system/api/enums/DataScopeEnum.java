/*
 * Data-scope choices, each carrying the string code stored in SysDataRole.dataScope; for example
 * DEPT_AND_CHILD is stored as "4".
 */
package com.sydetix.system.api.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * 数据权限范围
 */
@Getter
@AllArgsConstructor
public enum DataScopeEnum {
    /**
     * 全部数据
     */
    ALL("1"),
    /**
     * 自定义组织
     */
    CUSTOM("2"),
    /**
     * 本部门
     */
    DEPT("3"),
    /**
     * 本部门及以下
     */
    DEPT_AND_CHILD("4");

    private final String code;
}
