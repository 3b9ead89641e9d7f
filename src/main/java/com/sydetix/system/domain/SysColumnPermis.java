/*
 * Column-permission definition mapped to sys_column_permis with BaseEntity timestamps; detail rows
 * point back to it through columnPermisId, as does SysUser.columnPermisId.
 */
package com.sydetix.system.domain;

import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.sydetix.common.mybatis.core.domain.BaseEntity;


import lombok.Data;

/**
 * 列权限定义对象 sys_column_permis
 */
@Data
@TableName("sys_column_permis")
public class SysColumnPermis extends BaseEntity {
    private static final long serialVersionUID = 1L;

    @TableId
    private Long id;

    private String permisName;

    /**
     * 权限编码
     */
    private String roleKey;

    private String description;

    private String status;
}
