package com.sydetix.common.log.enums;

/**
 * 操作日志的业务类型
 */
public enum BusinessType {
    /**
     * 新增
     */
    INSERT,
    /**
     * 修改
     */
    UPDATE,
    /**
     * 删除
     */
    DELETE
}
