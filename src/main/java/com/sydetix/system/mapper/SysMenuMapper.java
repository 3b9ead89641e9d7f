package com.sydetix.system.mapper;

import com.sydetix.common.mybatis.core.mapper.BaseMapperPlus;
import com.sydetix.system.domain.SysMenu;

/**
 * 菜单Mapper接口
 */
public interface SysMenuMapper extends BaseMapperPlus<SysMenu, SysMenu> {
}
