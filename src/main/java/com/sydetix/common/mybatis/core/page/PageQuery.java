/*
 * Request paging parameters turned into a MyBatis-Plus Page; nulls fall back to page 1 and size
 * 10, so a request giving only pageNum=3 yields page 3 with 10 rows.
 */
package com.sydetix.common.mybatis.core.page;

import cn.hutool.core.util.ObjectUtil;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import java.io.Serializable;

import lombok.Data;

/**
 * 分页查询实体类
 */
@Data
public class PageQuery implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 当前页数，默认 1
     */
    private Integer pageNum;

    /**
     * 分页大小，默认 10
     */
    private Integer pageSize;

    public <T> Page<T> build() {
        return new Page<>(ObjectUtil.defaultIfNull(pageNum, 1), ObjectUtil.defaultIfNull(pageSize, 10));
    }
}
