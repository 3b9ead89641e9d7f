/*
 * View object extending the column permission entity with a configPermis Boolean, with accessors
 * generated by Lombok.
 */
package com.sydetix.system.domain.vo;

import com.sydetix.system.domain.SysColumnPermis;

import lombok.Data;

@Data
public class SysColumnPermisVO extends SysColumnPermis {
    private static final long serialVersionUID = 1L;
    private Boolean configPermis;
}
