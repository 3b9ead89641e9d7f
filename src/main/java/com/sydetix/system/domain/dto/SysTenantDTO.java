package com.sydetix.system.domain.dto;

import com.sydetix.system.api.domain.SysTenant;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 租户请求对象
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class SysTenantDTO extends SysTenant {
}
