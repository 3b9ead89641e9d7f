/*
 * Post row mapped to sys_post and keyed by postId; RemoteSysPost has the same fields for transfer
 * between modules.
 */
package com.sydetix.system.domain;

import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import java.io.Serializable;

import lombok.Data;

/**
 * 岗位对象 sys_post
 */
@Data
@TableName("sys_post")
public class SysPost implements Serializable {
    private static final long serialVersionUID = 1L;

    @TableId
    private Long postId;

    private String postCode;

    private String postName;

    private String status;
}
