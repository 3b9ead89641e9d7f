/*
 * Answers each menu lookup with one MyBatis-Plus query on the menu mapper; no method filters by
 * status or by user.
 */
package com.sydetix.system.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.sydetix.system.domain.SysMenu;
import com.sydetix.system.mapper.SysMenuMapper;
import com.sydetix.system.service.ISysMenuService;

import java.util.List;

import lombok.RequiredArgsConstructor;
import org.springframework.stereotype.Service;

/**
 * 菜单 业务层处理
 */
@Service
@RequiredArgsConstructor
public class SysMenuServiceImpl implements ISysMenuService {

    private final SysMenuMapper baseMapper;

    @Override
    public SysMenu selectMenuById(Long menuId) {
        // Null when no menu has this id.
        return baseMapper.selectById(menuId);
    }

    @Override
    public List<SysMenu> getSysMenuByName(String menuName) {
        // Several menus may share a name, so every menu with exactly this name is returned.
        return baseMapper.selectList(new LambdaQueryWrapper<SysMenu>()
            .eq(SysMenu::getMenuName, menuName));
    }

    /**
     * 子菜单，按显示顺序
     */
    @Override
    public List<SysMenu> getSysMenuByParentId(Long parentId) {
        // Only direct children are returned, not deeper levels; menus with equal order numbers
        // have no fixed relative order.
        return baseMapper.selectList(new LambdaQueryWrapper<SysMenu>()
            .eq(SysMenu::getParentId, parentId)
            .orderByAsc(SysMenu::getOrderNum));
    }
}
