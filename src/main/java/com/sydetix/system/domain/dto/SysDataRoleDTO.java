/*
 * Extends the data role entity with organization ids, product categories and one extra role id;
 * Lombok equality includes the parent's fields.
 */
package com.sydetix.system.domain.dto;

import com.sydetix.system.domain.SysDataRole;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.List;

/**
 * <p>
 * 数据权限表
 * </p>
 *
 */
@EqualsAndHashCode(callSuper = true)
@Data
@ToString
public class SysDataRoleDTO extends SysDataRole {
    private List<Long> orgIdList;
    private Long copyRoleId;
    private List<String> productCategoryList;
}
