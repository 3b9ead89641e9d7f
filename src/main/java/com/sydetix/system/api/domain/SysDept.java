/*
 * Department row mapped to sys_dept and keyed by deptId; parentId chains rows into the
 * organisation hierarchy, and orgNameId points to a sys_org_manage name row.
 */
package com.sydetix.system.api.domain;

import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import java.io.Serializable;

import lombok.Data;

/**
 * 部门（机构）对象 sys_dept
 */
@Data
@TableName("sys_dept")
public class SysDept implements Serializable {
    private static final long serialVersionUID = 1L;

    @TableId
    private Long deptId;

    /**
     * 上级部门，顶级为 0
     */
    private Long parentId;

    private String deptName;

    /**
     * 组织名称ID（sys_org_manage）
     */
    private Long orgNameId;

    /**
     * 删除标志（0 正常）
     */
    private String delFlag;
}
