/*
 * View object extending the data role entity with a list of org ids, a list of product categories
 * and a configPermis Boolean, all with Lombok accessors.
 */
package com.sydetix.system.domain.vo;

import com.sydetix.system.domain.SysDataRole;

import java.util.List;

import lombok.Data;

@Data
public class SysDataRoleVO extends SysDataRole {
    private static final long serialVersionUID = 1L;
    private List<Long> orgIdList;
    private List<String> productCategoryList;
    /**
     * 是否配置了权限
     */
    private Boolean configPermis;
}
