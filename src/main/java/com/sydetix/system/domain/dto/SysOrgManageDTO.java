package com.sydetix.system.domain.dto;

import com.sydetix.system.domain.SysOrgManage;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 组织名称请求对象
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class SysOrgManageDTO extends SysOrgManage {
}
