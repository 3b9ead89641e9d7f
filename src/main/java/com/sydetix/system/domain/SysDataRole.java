/*
 * Data-permission role mapped to sys_data_role with BaseEntity timestamps. dataScope holds a
 * DataScopeEnum code, so "2" (CUSTOM) goes with the comma-separated organisation ids in
 * customPermission; for example "10,12" names organisations 10 and 12.
 */
package com.sydetix.system.domain;

import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.sydetix.common.mybatis.core.domain.BaseEntity;


import lombok.Data;

/**
 * 数据权限对象 sys_data_role
 */
@Data
@TableName("sys_data_role")
public class SysDataRole extends BaseEntity {
    private static final long serialVersionUID = 1L;

    @TableId
    private Long roleId;

    private String roleName;

    private String roleKey;

    private Integer roleSort;

    /**
     * 数据范围（DataScopeEnum 的编码）
     */
    private String dataScope;

    /**
     * 自定义组织ID，逗号分隔
     */
    private String customPermission;

    private String status;

    /**
     * 产品类别，逗号分隔
     */
    private String productCategory;

    private String belongCategory;
}
