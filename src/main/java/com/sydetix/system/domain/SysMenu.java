/*
 * Menu entry mapped to sys_menu and keyed by menuId; parentId links entries into a tree, and
 * menuType uses the single letters M, C or F. RemoteSysMenu mirrors these fields.
 */
package com.sydetix.system.domain;

import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import java.io.Serializable;

import lombok.Data;

/**
 * 菜单权限对象 sys_menu
 */
@Data
@TableName("sys_menu")
public class SysMenu implements Serializable {
    private static final long serialVersionUID = 1L;

    @TableId
    private Long menuId;

    private String menuName;

    private Long parentId;

    private Integer orderNum;

    private String path;

    /**
     * 菜单类型（M 目录 C 菜单 F 按钮）
     */
    private String menuType;

    private String perms;
}
