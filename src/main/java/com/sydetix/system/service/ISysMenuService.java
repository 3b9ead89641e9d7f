/*
 * Read-only menu lookups: one menu by id, menus with an exact name, and the direct children of a
 * parent.
 */
package com.sydetix.system.service;

import com.sydetix.system.domain.SysMenu;

import java.util.List;

/**
 * 菜单 业务层
 */
public interface ISysMenuService {

    SysMenu selectMenuById(Long menuId);

    List<SysMenu> getSysMenuByName(String menuName);

    List<SysMenu> getSysMenuByParentId(Long parentId);
}
