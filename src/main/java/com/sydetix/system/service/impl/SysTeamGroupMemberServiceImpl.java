/*
 * Gives CRUD access to team group member records through MyBatis-Plus. The class extends
 * ServiceImpl, so it also has the generic service methods, but the methods written here call the
 * mapper field declared below. Both query methods share one filter built from the DTO. Inserts and
 * updates copy the DTO into an entity and pass it to validEntityBeforeSave before writing.
 */
package com.sydetix.system.service.impl;

import cn.hutool.core.bean.BeanUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.sydetix.common.mybatis.core.page.PageQuery;
import com.sydetix.common.mybatis.core.page.TableDataInfo;
import com.sydetix.system.domain.SysTeamGroupMember;
import com.sydetix.system.domain.dto.SysTeamGroupMemberDTO;
import com.sydetix.system.domain.vo.SysTeamGroupMemberVO;
import com.sydetix.system.mapper.SysTeamGroupMemberMapper;
import com.sydetix.system.service.SysTeamGroupMemberService;

import java.util.Collection;
import java.util.List;

import lombok.RequiredArgsConstructor;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional(rollbackFor = Exception.class)
@RequiredArgsConstructor
public class SysTeamGroupMemberServiceImpl extends ServiceImpl<SysTeamGroupMemberMapper, SysTeamGroupMember> implements SysTeamGroupMemberService {

    /**
     * This mapper is injected through the generated constructor and is the one every method in
     * this class calls.
     */
    private final SysTeamGroupMemberMapper baseMapper;

    @Override
    public SysTeamGroupMemberVO queryById(Long id){
        return baseMapper.selectVoById(id);
    }

    @Override
    public TableDataInfo<SysTeamGroupMemberVO> queryPageList(SysTeamGroupMemberDTO dto, PageQuery pageQuery) {
        LambdaQueryWrapper<SysTeamGroupMember> lqw = buildQueryWrapper(dto);
        Page<SysTeamGroupMemberVO> result = baseMapper.selectVoPage(pageQuery.build(), lqw);
        return TableDataInfo.build(result);
    }

    @Override
    public List<SysTeamGroupMemberVO> queryList(SysTeamGroupMemberDTO dto) {
        LambdaQueryWrapper<SysTeamGroupMember> lqw = buildQueryWrapper(dto);
        return baseMapper.selectVoList(lqw);
    }

    private LambdaQueryWrapper<SysTeamGroupMember> buildQueryWrapper(SysTeamGroupMemberDTO dto) {
        // Each DTO field adds an equality condition only when present, and the conditions combine
        // with AND. orgId is a String and counts as present only when it is not blank, so empty or
        // whitespace-only text adds no condition; the other fields count only when non-null. A DTO
        // with no fields set adds no conditions and matches every row.
        LambdaQueryWrapper<SysTeamGroupMember> lqw = Wrappers.lambdaQuery();
        lqw.eq(dto.getUserId() != null, SysTeamGroupMember::getUserId, dto.getUserId());
        lqw.eq(StringUtils.isNotBlank(dto.getOrgId()), SysTeamGroupMember::getOrgId, dto.getOrgId());
        lqw.eq(dto.getDepartId() != null, SysTeamGroupMember::getDepartId, dto.getDepartId());
        lqw.eq(dto.getTenantId() != null, SysTeamGroupMember::getTenantId, dto.getTenantId());
        return lqw;
    }

    @Override
    public void insertByDTO(SysTeamGroupMemberDTO dto) {
        // The bean copy maps DTO properties to entity properties by name; fields the entity does
        // not have are dropped.
        SysTeamGroupMember add = BeanUtil.toBean(dto, SysTeamGroupMember.class);
        validEntityBeforeSave(add);
        baseMapper.insert(add);
    }

    @Override
    public void updateByDTO(SysTeamGroupMemberDTO dto) {
        SysTeamGroupMember update = BeanUtil.toBean(dto, SysTeamGroupMember.class);
        validEntityBeforeSave(update);
        baseMapper.updateById(update);
    }

    private void validEntityBeforeSave(SysTeamGroupMember entity){
        //TODO 做一些数据校验,如唯一约束
    }

    @Override
    public void deleteByIds(Collection<Long> ids) {
        // Deletes every row whose primary key is in the given collection, in one call.
        baseMapper.deleteBatchIds(ids);
    }
}
