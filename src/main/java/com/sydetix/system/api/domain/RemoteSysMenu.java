/*
 * Serializable menu record sent across service calls; its fields share names with SysMenu so
 * values can be copied by property name.
 */
package com.sydetix.system.api.domain;

import java.io.Serializable;

import lombok.Data;

/**
 * 菜单（远程传输对象）
 */
@Data
public class RemoteSysMenu implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long menuId;

    private String menuName;

    private Long parentId;

    private Integer orderNum;

    private String path;

    private String menuType;

    private String perms;
}
