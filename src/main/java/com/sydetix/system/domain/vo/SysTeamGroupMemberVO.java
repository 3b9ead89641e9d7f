/*
 * View object for team group members that adds no fields beyond the inherited entity, with Lombok
 * accessors.
 */
package com.sydetix.system.domain.vo;

import com.sydetix.system.domain.SysTeamGroupMember;

import lombok.Data;

@Data
public class SysTeamGroupMemberVO extends SysTeamGroupMember{
    private static final long serialVersionUID = 1L;
}
