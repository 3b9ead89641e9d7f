/*
 * View object extending the team group entity with a single extra string field, teamGroupMembers,
 * accessed through Lombok.
 */
package com.sydetix.system.domain.vo;

import com.sydetix.system.domain.SysTeamGroup;

import lombok.Data;

@Data
public class SysTeamGroupVO extends SysTeamGroup {
    private static final long serialVersionUID = 1L;
    private String teamGroupMembers;
}
