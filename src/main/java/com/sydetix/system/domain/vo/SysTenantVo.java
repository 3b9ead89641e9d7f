/*
 * View type for tenants that adds no fields to the tenant entity.
 */
package com.sydetix.system.domain.vo;

import com.sydetix.system.api.domain.SysTenant;

import lombok.Data;

/**
 * 租户视图对象
 */
@Data
public class SysTenantVo extends SysTenant {
    private static final long serialVersionUID = 1L;
}
