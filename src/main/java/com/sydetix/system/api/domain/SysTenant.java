/*
 * Tenant row mapped to sys_tenant, inheriting timestamps and the non-column params map from
 * BaseEntity.
 */
package com.sydetix.system.api.domain;

import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.sydetix.common.mybatis.core.domain.BaseEntity;

import lombok.Data;

/**
 * 租户对象 sys_tenant
 */
@Data
@TableName("sys_tenant")
public class SysTenant extends BaseEntity {
    private static final long serialVersionUID = 1L;

    @TableId
    private Long id;

    private String tenantName;
}
