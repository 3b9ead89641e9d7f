/*
 * Holds a role's id, name and module plus separate menu and button id lists, with Lombok-generated
 * accessors.
 */
package com.sydetix.system.domain.dto;

import lombok.Data;
import lombok.ToString;

import java.util.List;

/**
 * <p>
 * 角色VO
 * </p>
 *
 */
@Data
@ToString
public class SysRoleVO {
    private Long roleId;
    private String roleName;
    private String permissionModule;
    private List<Long> menuIdList;
    private List<Long> buttonIdList;
}
