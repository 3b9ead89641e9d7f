/*
 * Notice row mapped to sys_notice; noticeTitle must not be blank when the object is validated, and
 * the failure message reaches the caller through the global exception handler's validation
 * branches.
 */
package com.sydetix.system.domain;

import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

import lombok.Data;

/**
 * 通知公告对象 sys_notice
 */
@Data
@TableName("sys_notice")
public class SysNotice implements Serializable {
    private static final long serialVersionUID = 1L;

    @TableId
    private Long noticeId;

    @NotBlank(message = "公告标题不能为空")
    private String noticeTitle;

    /**
     * 公告类型（1 通知 2 公告）
     */
    private String noticeType;

    private String noticeContent;

    /**
     * 公告状态（0 正常 1 关闭）
     */
    private String status;
}
