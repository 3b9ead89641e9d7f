/*
 * View object that adds no fields to the inherited org manage entity; Lombok supplies its
 * accessors.
 */
package com.sydetix.system.domain.vo;

import com.sydetix.system.domain.SysOrgManage;

import lombok.Data;

@Data
public class SysOrgManageVO extends SysOrgManage {
    private static final long serialVersionUID = 1L;
    // 备注：可以放置非查询字段
}
