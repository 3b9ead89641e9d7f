/*
 * Table payload that flattens a page into total and rows alongside a status code and message.
 */
package com.sydetix.common.mybatis.core.page;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.sydetix.common.core.domain.Response;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 表格分页数据对象
 */
@Data
public class TableDataInfo<T> implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 总记录数
     */
    private long total;

    /**
     * 列表数据
     */
    private List<T> rows;

    private int code;

    private String msg;

    /**
     * Always sets the success code 200 and copies records and total from the page; a page of 25
     * matches showing 10 rows gives total 25 and 10 rows.
     */
    public static <T> TableDataInfo<T> build(IPage<T> page) {
        TableDataInfo<T> rspData = new TableDataInfo<>();
        rspData.setCode(Response.SUCCESS);
        rspData.setMsg("查询成功");
        rspData.setRows(page.getRecords());
        rspData.setTotal(page.getTotal());
        return rspData;
    }
}
