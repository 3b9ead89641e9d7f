package com.sydetix.system.domain.dto;

import com.sydetix.system.domain.SysTeamGroupMember;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 班组成员请求对象
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class SysTeamGroupMemberDTO extends SysTeamGroupMember {
}
