/*
 * Deletion flag values; NORMAL carries code "0", as stored in SysDept.delFlag.
 */
package com.sydetix.system.api.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * 删除标志
 */
@Getter
@AllArgsConstructor
public enum IsDelEnum {
    /**
     * 正常
     */
    NORMAL("0");

    private final String code;
}
