/*
 * Returns team group views for one id or for a list of ids.
 */
package com.sydetix.system.api;

import com.sydetix.system.api.model.TeamGroupVO;

import java.util.List;

/**
 * 班组服务
 */
public interface RemoteTeamGroupService {

    TeamGroupVO getTeamGroupInfo(Long teamGroupId);

    List<TeamGroupVO> getTeamGroupList(List<Long> teamGroupIds);
}
