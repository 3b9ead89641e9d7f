/*
 * Access record mapped to sys_logininfor and saved through the log service's saveLogininfor;
 * status is a string, "0" or "1", unlike the integer status of operation logs.
 */
package com.sydetix.system.api.domain;

import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 系统访问记录对象 sys_logininfor
 */
@Data
@TableName("sys_logininfor")
public class SysLogininfor implements Serializable {
    private static final long serialVersionUID = 1L;

    @TableId
    private Long infoId;

    private String userName;

    private String ipaddr;

    /**
     * 登录状态（0 成功 1 失败）
     */
    private String status;

    private String msg;

    private Date loginTime;
}
