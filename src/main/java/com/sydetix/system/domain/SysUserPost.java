/*
 * User-to-post link in sys_user_post; it declares no TableId field, and the two ids are the only
 * data in each row.
 */
package com.sydetix.system.domain;

import com.baomidou.mybatisplus.annotation.TableName;

import java.io.Serializable;

import lombok.Data;

/**
 * 用户与岗位关联 sys_user_post
 */
@Data
@TableName("sys_user_post")
public class SysUserPost implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long userId;

    private Long postId;
}
