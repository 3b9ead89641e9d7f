/*
 * Extends the column permission entity with one extra id; Lombok equality also compares the
 * parent's fields.
 */
package com.sydetix.system.domain.dto;

import com.sydetix.system.domain.SysColumnPermis;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * <p>
 * 列权限表
 * </p>
 *
 */
@EqualsAndHashCode(callSuper = true)
@Data
@ToString
public class SysColumnPermisDTO extends SysColumnPermis {
    private Long copyColumnPermisId;
}
