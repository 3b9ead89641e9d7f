/*
 * Copies beans by matching property names through Hutool's BeanUtil, for single objects and lists.
 */
package com.sydetix.common.core.utils;

import cn.hutool.core.bean.BeanUtil;

import java.util.List;

/**
 * bean 深拷贝工具：按属性名复制
 */
public class BeanCopyUtils {

    /**
     * 单对象复制；源对象为 null 时返回 null
     */
    public static <T> T copy(Object source, Class<T> clazz) {
        // Short-circuits null, so callers such as selectVoById get null for a missing row and the
        // copier is never called.
        return source == null ? null : BeanUtil.copyProperties(source, clazz);
    }

    /**
     * 列表复制
     */
    public static <T> List<T> copyList(List<?> sourceList, Class<T> clazz) {
        return BeanUtil.copyToList(sourceList, clazz);
    }
}
