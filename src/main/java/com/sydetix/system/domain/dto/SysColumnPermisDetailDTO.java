/*
 * Pairs a column permission id with a list of detail rows; the package-private list still gets
 * Lombok accessors.
 */
package com.sydetix.system.domain.dto;

import com.sydetix.system.domain.SysColumnPermisDetail;
import lombok.Data;

import java.util.List;

/**
 * <p>
 * 列权限表
 * </p>
 *
 */
@Data
public class SysColumnPermisDetailDTO {
    private Long columnPermisId;
    List<SysColumnPermisDetail> detailList;
}
