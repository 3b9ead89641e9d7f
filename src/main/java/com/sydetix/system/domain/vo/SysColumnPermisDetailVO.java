/*
 * View object that adds no fields to the inherited column permission detail entity; Lombok
 * supplies its accessors.
 */
package com.sydetix.system.domain.vo;

import com.sydetix.system.domain.SysColumnPermisDetail;

import lombok.Data;

@Data
public class SysColumnPermisDetailVO extends SysColumnPermisDetail {
    private static final long serialVersionUID = 1L;
}
