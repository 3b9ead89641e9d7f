package com.sydetix.system.domain.dto;

import com.sydetix.system.domain.SysTeamGroup;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 班组请求对象
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class SysTeamGroupDTO extends SysTeamGroup {
    /**
     * 班组成员的用户ID
     */
    private List<Long> userIdList;
}
