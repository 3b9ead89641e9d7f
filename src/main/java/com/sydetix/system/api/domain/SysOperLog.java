/*
 * Operation log row mapped to sys_oper_log, filled by the logging aspect and saved through the
 * remote log service. businessType holds the enum constant name, method holds the declaring class
 * and method name followed by "()", and errorMsg holds at most 2000 characters.
 */
package com.sydetix.system.api.domain;

import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 操作日志对象 sys_oper_log
 */
@Data
@TableName("sys_oper_log")
public class SysOperLog implements Serializable {
    private static final long serialVersionUID = 1L;

    @TableId
    private Long operId;

    /**
     * 模块标题
     */
    private String title;

    /**
     * 业务类型（INSERT、UPDATE、DELETE）
     */
    private String businessType;

    /**
     * 方法名称
     */
    private String method;

    /**
     * 请求方式
     */
    private String requestMethod;

    private String operUrl;

    /**
     * 操作状态（0 正常 1 异常）
     */
    private Integer status;

    private String errorMsg;

    private Date operTime;
}
