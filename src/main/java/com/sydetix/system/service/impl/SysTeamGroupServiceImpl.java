/*
 * Service for shared team groups and their member rows. Groups are read, filtered, created,
 * changed and removed through the group mapper, while a second mapper keeps one member row per
 * user in each group. Writes touch the group row first and its member rows after it. The
 * class-level transaction rolls both back together on any exception. The paged list adds a
 * comma-joined string of member user names to each group it returns, matched in memory against the
 * loaded users.
 */
package com.sydetix.system.service.impl;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollectionUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.sydetix.common.mybatis.core.page.PageQuery;
import com.sydetix.common.mybatis.core.page.TableDataInfo;
import com.sydetix.system.api.domain.SysUser;
import com.sydetix.system.domain.SysTeamGroup;
import com.sydetix.system.domain.SysTeamGroupMember;
import com.sydetix.system.domain.dto.SysTeamGroupDTO;
import com.sydetix.system.domain.vo.SysTeamGroupVO;
import com.sydetix.system.mapper.SysTeamGroupMapper;
import com.sydetix.system.mapper.SysTeamGroupMemberMapper;
import com.sydetix.system.mapper.SysUserMapper;
import com.sydetix.system.service.SysTeamGroupService;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 共享组Service业务层处理
 *
 */
@Service
@RequiredArgsConstructor
@Transactional(rollbackFor = Exception.class)
public class SysTeamGroupServiceImpl extends ServiceImpl<SysTeamGroupMapper, SysTeamGroup> implements SysTeamGroupService {

    private final SysTeamGroupMapper baseMapper;
    private final SysUserMapper userMapper;

    private final SysTeamGroupMemberMapper teamGroupMemberMapper;

    /**
     * 查询共享组
     */
    @Override
    public SysTeamGroupVO queryById(Long id){
        return baseMapper.selectVoById(id);
    }

    /**
     * 分页查询共享组列表
     */
    @Override
    public TableDataInfo<SysTeamGroupVO> queryPageList(SysTeamGroupDTO dto, PageQuery pageQuery) {
        // Users are loaded once so that member ids can be matched to user names in memory below,
        // rather than queried per group.
        List<SysUser> userList = userMapper.selectList();
        LambdaQueryWrapper<SysTeamGroup> lqw = buildQueryWrapper(dto);
        Page<SysTeamGroupVO> result = baseMapper.selectVoPage(pageQuery.build(), lqw);

        List<SysTeamGroupVO> records = result.getRecords();
        List<Long> teamGroupIdList = records.stream().map(SysTeamGroupVO::getId).collect(Collectors.toList());

        // Fetches member rows only for the groups on this page. When the page is empty the in
        // condition is dropped, so the query runs with no group filter, and the loops below then
        // find no record to update.
        List<SysTeamGroupMember> groupMemberList = teamGroupMemberMapper.selectList(
            new LambdaQueryWrapper<SysTeamGroupMember>()
                .in(CollectionUtil.isNotEmpty(teamGroupIdList), SysTeamGroupMember::getTeamGroupId, teamGroupIdList)

        );
        Map<Long, List<SysTeamGroupMember>> groupMemberMap = groupMemberList.stream().collect(Collectors.groupingBy(SysTeamGroupMember::getTeamGroupId));

        // For each group, collects its members' user names in member order. For example, members
        // for users 7 and 9 named ann and bob give "ann,bob". Member rows whose user id matches no
        // loaded user add nothing, and groups with no member rows keep their member field unset.
        for (Map.Entry<Long, List<SysTeamGroupMember>> entry : groupMemberMap.entrySet()) {
            StringJoiner joiner = new StringJoiner(",");
            List<SysTeamGroupMember> groupMembers = entry.getValue();
            for (SysTeamGroupMember teamGroupMember : groupMembers) {
                for (SysUser sysUser : userList) {
                    if(sysUser.getUserId().equals(teamGroupMember.getUserId())){
                        joiner.add(sysUser.getUserName());
                    }
                }
            }
            String teamGroupMemberName = joiner.toString();
            for (SysTeamGroupVO record : records) {
                if(record.getId().equals(entry.getKey())){
                    record.setTeamGroupMembers(teamGroupMemberName);
                }
            }
        }

        // The records edited above are the page's own list, so the joined names reach the returned
        // table data.
        return TableDataInfo.build(result);
    }

    /**
     * 查询符合条件的共享组列表
     */
    @Override
    public List<SysTeamGroupVO> queryList(SysTeamGroupDTO dto) {
        LambdaQueryWrapper<SysTeamGroup> lqw = buildQueryWrapper(dto);
        return baseMapper.selectVoList(lqw);
    }

    private LambdaQueryWrapper<SysTeamGroup> buildQueryWrapper(SysTeamGroupDTO dto) {
        LambdaQueryWrapper<SysTeamGroup> lqw = Wrappers.lambdaQuery();
        // Each condition is added only when its value is present. A blank name or org id, or a
        // null department or tenant id, adds no filter, so an empty DTO matches every row. The
        // name is matched with like and the others exactly.
        lqw.like(StringUtils.isNotBlank(dto.getTeamGroupName()), SysTeamGroup::getTeamGroupName, dto.getTeamGroupName());
        lqw.eq(StringUtils.isNotBlank(dto.getOrgId()), SysTeamGroup::getOrgId, dto.getOrgId());
        lqw.eq(dto.getDepartId() != null, SysTeamGroup::getDepartId, dto.getDepartId());
        lqw.eq(dto.getTenantId() != null, SysTeamGroup::getTenantId, dto.getTenantId());
        return lqw;
    }

    /**
     * 新增共享组
     */
    @Override
    public void insertByDTO(SysTeamGroupDTO dto) {
        SysTeamGroup add = BeanUtil.toBean(dto, SysTeamGroup.class);
        // The group is inserted first so that its generated id is set on add before member rows
        // point to it. Each id in the list becomes one member row, with repeated ids inserted
        // again.
        baseMapper.insert(add);
        List<Long> userIdList = dto.getUserIdList();
        if(CollectionUtil.isNotEmpty(userIdList)){
            for (Long userId: userIdList) {
                SysTeamGroupMember groupMember = new SysTeamGroupMember();
                groupMember.setUserId(userId);
                groupMember.setTeamGroupId(add.getId());
                teamGroupMemberMapper.insert(groupMember);
            }
        }
    }

    /**
     * 修改共享组
     */
    @Override
    public void updateByDTO(SysTeamGroupDTO dto) {
        SysTeamGroup update = BeanUtil.toBean(dto, SysTeamGroup.class);
        baseMapper.updateById(update);

        // Membership is replaced, not merged: all existing member rows are removed before the new
        // list is written, so a null or empty list leaves the group with no members.
        teamGroupMemberMapper.delete(new LambdaQueryWrapper<SysTeamGroupMember>()
            .eq(SysTeamGroupMember::getTeamGroupId, update.getId()));

        List<Long> userIdList = dto.getUserIdList();
        if(CollectionUtil.isNotEmpty(userIdList)){
            for (Long userId: userIdList) {
                SysTeamGroupMember groupMember = new SysTeamGroupMember();
                groupMember.setUserId(userId);
                groupMember.setTeamGroupId(update.getId());
                teamGroupMemberMapper.insert(groupMember);
            }
        }
    }

    /**
     * 批量删除共享组信息
     */
    @Override
    public void deleteByIds(Collection<Long> ids) {
        baseMapper.deleteBatchIds(ids);
        // Member rows are removed with one delete per group id, inside the same transaction as the
        // group delete.
        for (Long id: ids) {
            teamGroupMemberMapper.delete(new LambdaQueryWrapper<SysTeamGroupMember>()
                .eq(SysTeamGroupMember::getTeamGroupId, id));
        }
    }
}
