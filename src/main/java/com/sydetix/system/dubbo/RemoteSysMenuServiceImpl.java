/*
 * Exposes menu lookups to other services over Dubbo by passing each query to ISysMenuService and
 * converting the SysMenu entities it returns into RemoteSysMenu transfer objects with
 * BeanCopyUtils. A lookup that finds nothing yields null for a single menu and an empty list for
 * the list queries.
 */
package com.sydetix.system.dubbo;

import com.baomidou.mybatisplus.core.toolkit.CollectionUtils;
import com.sydetix.common.core.utils.BeanCopyUtils;
import com.sydetix.system.api.RemoteSysMenuService;
import com.sydetix.system.api.domain.RemoteSysMenu;
import com.sydetix.system.domain.SysMenu;
import com.sydetix.system.service.ISysMenuService;

import java.util.Collections;
import java.util.List;

import lombok.RequiredArgsConstructor;
import org.apache.dubbo.config.annotation.DubboService;
import org.springframework.stereotype.Service;

@Service
@DubboService
@RequiredArgsConstructor
public class RemoteSysMenuServiceImpl implements RemoteSysMenuService {

    /**
     * Spring supplies this through the constructor Lombok generates for final fields.
     */
    private final ISysMenuService iSysMenuService;

    @Override
    public RemoteSysMenu getSysMenuById(Long menuId) {
        SysMenu sysMenu = iSysMenuService.selectMenuById(menuId);
        // Returning null here means BeanCopyUtils is never handed a missing menu; callers must
        // treat null as not found.
        if(sysMenu == null){
            return null;
        }
        return BeanCopyUtils.copy(sysMenu, RemoteSysMenu.class);
    }

    /**
     * 根据 menuName 获取 菜单信息
     */
    @Override
    public List<RemoteSysMenu> getSysMenuByName(String menuName) {
        List<SysMenu> sysMenuList = iSysMenuService.getSysMenuByName(menuName);
        // CollectionUtils.isEmpty covers both a null and an empty result, so callers always get a
        // list.
        if(CollectionUtils.isEmpty(sysMenuList)){
            return Collections.emptyList();
        }

        return BeanCopyUtils.copyList(sysMenuList, RemoteSysMenu.class);
    }

    /**
     * 根据 父节点 id 获取 子节点菜单列表
     */
    @Override
    public List<RemoteSysMenu> getSysMenuByParentId(Long parentId) {
        List<SysMenu> sysMenuList = iSysMenuService.getSysMenuByParentId(parentId);
        if(CollectionUtils.isEmpty(sysMenuList)){
            return Collections.emptyList();
        }

        return BeanCopyUtils.copyList(sysMenuList, RemoteSysMenu.class);
    }
}
