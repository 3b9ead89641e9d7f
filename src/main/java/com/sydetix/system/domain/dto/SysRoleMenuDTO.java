/*
 * Holds one role id with a list of menu ids and a menu type string.
 */
package com.sydetix.system.domain.dto;

import lombok.Data;
import lombok.ToString;

import java.util.List;

/**
 * <p>
 * DTO:角色菜单关联表
 * </p>
 *
 */
@Data
@ToString
public class SysRoleMenuDTO {
    private List<Long> menuIds;
    private Long roleId;
    private String menuType;
}
