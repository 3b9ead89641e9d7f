/*
 * Serializable team group view for remote callers; teamGroupId takes the place of SysTeamGroup.id,
 * and the other fields share names with it.
 */
package com.sydetix.system.api.model;

import java.io.Serializable;

import lombok.Data;

/**
 * 班组（远程传输对象）
 */
@Data
public class TeamGroupVO implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long teamGroupId;

    private String teamGroupName;

    private String orgId;

    private Long departId;

    private Long tenantId;
}
