/*
 * Menu lookups by id, by name or by parent id, returning remote menu transfer objects.
 */
package com.sydetix.system.api;

import com.sydetix.system.api.domain.RemoteSysMenu;

import java.util.List;

/**
 * 菜单服务
 */
public interface RemoteSysMenuService {

    RemoteSysMenu getSysMenuById(Long menuId);

    List<RemoteSysMenu> getSysMenuByName(String menuName);

    List<RemoteSysMenu> getSysMenuByParentId(Long parentId);
}
