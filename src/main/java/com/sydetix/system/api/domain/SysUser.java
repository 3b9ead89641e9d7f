/*
 * User row mapped to sys_user and keyed by userId; the other ids link the user to an organisation,
 * a column-permission set and a data role.
 */
package com.sydetix.system.api.domain;

import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import java.io.Serializable;

import lombok.Data;

/**
 * 用户对象 sys_user
 */
@Data
@TableName("sys_user")
public class SysUser implements Serializable {
    private static final long serialVersionUID = 1L;

    @TableId
    private Long userId;

    private String userName;

    /**
     * 所属组织
     */
    private Long deptId;

    /**
     * 列权限
     */
    private Long columnPermisId;

    /**
     * 数据权限
     */
    private Long dataRoleId;
}
