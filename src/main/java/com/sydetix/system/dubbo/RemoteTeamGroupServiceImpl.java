/*
 * Serves team group records to other services over Dubbo. It reads SysTeamGroup rows through
 * SysTeamGroupMapper and turns each into a TeamGroupVO with Hutool's BeanUtil.copyProperties. Both
 * methods signal no match with null rather than an empty object or an empty list, so callers must
 * check for null.
 */
package com.sydetix.system.dubbo;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.ObjectUtil;

import com.sydetix.system.api.RemoteTeamGroupService;
import com.sydetix.system.api.model.TeamGroupVO;
import com.sydetix.system.domain.SysTeamGroup;
import com.sydetix.system.mapper.SysTeamGroupMapper;

import java.util.List;
import java.util.stream.Collectors;

import org.apache.dubbo.config.annotation.DubboService;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@DubboService
public class RemoteTeamGroupServiceImpl implements RemoteTeamGroupService {

    @Autowired
    private SysTeamGroupMapper teamGroupMapper;

    @Override
    public TeamGroupVO getTeamGroupInfo(Long teamGroupId) {
        SysTeamGroup sysTeamGroup = teamGroupMapper.selectById(teamGroupId);
        if (ObjectUtil.isNotNull(sysTeamGroup)) {
            TeamGroupVO teamGroupVO = BeanUtil.copyProperties(sysTeamGroup, TeamGroupVO.class);
            // The id is set explicitly from the requested teamGroupId, so the VO carries it
            // whatever the property copy filled in.
            teamGroupVO.setTeamGroupId(teamGroupId);
            return teamGroupVO;
        }
        return null;
    }

    @Override
    public List<TeamGroupVO> getTeamGroupList(List<Long> teamGroupIds) {
        List<SysTeamGroup> sysTeamGroups = teamGroupMapper.selectBatchIds(teamGroupIds);
        if (CollectionUtil.isNotEmpty(sysTeamGroups)) {
            return sysTeamGroups.stream().map(sysTeamGroup -> {
                TeamGroupVO teamGroupVO = BeanUtil.copyProperties(sysTeamGroup, TeamGroupVO.class);
                // The id comes from each row's getId because the rows need not line up one-to-one
                // with teamGroupIds; ids with no matching row are simply absent from the result.
                teamGroupVO.setTeamGroupId(sysTeamGroup.getId());
                return teamGroupVO;
            }).collect(Collectors.toList());
        }
        return null;
    }
}
