/*
 * Stores links between organisations and posts, with single-row CRUD, a batch add and an
 * organisation path lookup. Paged queries first turn a post name into a post id to build the
 * filter, then copy each row's post name and status from the post table. The batch add loads the
 * existing links for the first DTO's org and refuses the whole batch if any incoming post is
 * already linked. The path lookup climbs the dept parent chain, takes each level's name from the
 * org-name table and joins the names root first with ">".
 */
package com.sydetix.system.service.impl;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollectionUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.sydetix.common.core.exception.IgServiceException;
import com.sydetix.common.mybatis.core.page.PageQuery;
import com.sydetix.common.mybatis.core.page.TableDataInfo;
import com.sydetix.system.api.domain.SysDept;
import com.sydetix.system.domain.SysOrgManage;
import com.sydetix.system.domain.SysOrgPost;
import com.sydetix.system.domain.SysPost;
import com.sydetix.system.domain.dto.SysOrgPostDTO;
import com.sydetix.system.domain.vo.SysOrgPostVO;
import com.sydetix.system.mapper.SysDeptMapper;
import com.sydetix.system.mapper.SysOrgManageMapper;
import com.sydetix.system.mapper.SysOrgPostMapper;
import com.sydetix.system.mapper.SysPostMapper;
import com.sydetix.system.service.SysOrgPostService;

import java.util.ArrayList;
import java.util.List;
import java.util.StringJoiner;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Spring wraps each public method in a transaction that rolls back on any Exception, so a throw in
 * updateList inserts nothing.
 */
@Service
@Transactional(rollbackFor = Exception.class)
@RequiredArgsConstructor
public class SysOrgPostServiceImpl implements SysOrgPostService {

    private final SysOrgPostMapper baseMapper;

    private final SysPostMapper postMapper;

    /**
     * Dept rows form the organisation tree: each has a parentId for climbing upward and an
     * orgNameId that points at its display name.
     */
    private final SysDeptMapper orgMapper;

    private final SysOrgManageMapper orgManageMapper;

    @Override
    public SysOrgPostVO queryById(Long id){
        return baseMapper.selectVoById(id);
    }

    @Override
    public TableDataInfo<SysOrgPostVO> queryPageList(SysOrgPostDTO dto, PageQuery pageQuery) {
        LambdaQueryWrapper<SysOrgPost> lqw = buildQueryWrapper(dto);
        Page<SysOrgPostVO> result = baseMapper.selectVoPage(pageQuery.build(), lqw);
        List<SysOrgPostVO> records = result.getRecords();
        if(CollectionUtil.isNotEmpty(records)){
            List<Long> postIdList = records.stream().map(sysOrgPost -> sysOrgPost.getPostId()).collect(Collectors.toList());
            List<SysPost> sysPosts = postMapper.selectBatchIds(postIdList);

            // Each row is matched to its post by id in a nested loop; a row whose post was not
            // returned keeps a null name and status.
            records.stream().forEach(sysOrgPostVO -> {
                for (SysPost sysPost : sysPosts) {
                    if(sysOrgPostVO.getPostId().equals(sysPost.getPostId())){
                        sysOrgPostVO.setPostName(sysPost.getPostName());
                        sysOrgPostVO.setStatus(sysPost.getStatus());
                    }
                }
            });
        }
        return TableDataInfo.build(result);
    }

    @Override
    public List<SysOrgPostVO> queryList(SysOrgPostDTO dto) {
        LambdaQueryWrapper<SysOrgPost> lqw = buildQueryWrapper(dto);
        return baseMapper.selectVoList(lqw);
    }

    /**
     * The post name is turned into a post id first; selectOne expects at most one post with that
     * name.
     */
    private LambdaQueryWrapper<SysOrgPost> buildQueryWrapper(SysOrgPostDTO dto) {
        String postName = dto.getPostName();
        LambdaQueryWrapper<SysPost> queryWrapper = new LambdaQueryWrapper<>();
        queryWrapper.eq(SysPost::getPostName,postName);
        SysPost sysPost = postMapper.selectOne(queryWrapper);
        LambdaQueryWrapper<SysOrgPost> lqw = Wrappers.lambdaQuery();
        // When no post matches the name, no post condition is added, so the result holds every
        // link of the org, or every link when no org id is given.
        if(sysPost != null){
            lqw.eq(SysOrgPost::getPostId,sysPost.getPostId());
        }
        lqw.eq(dto.getOrgId() != null, SysOrgPost::getOrgId, dto.getOrgId());
        return lqw;
    }

    @Override
    public void insertByDTO(SysOrgPostDTO dto) {
        SysOrgPost add = BeanUtil.toBean(dto, SysOrgPost.class);
        validEntityBeforeSave(add);
        baseMapper.insert(add);
    }

    @Override
    public void updateByDTO(SysOrgPostDTO dto) {
        SysOrgPost update = BeanUtil.toBean(dto, SysOrgPost.class);
        validEntityBeforeSave(update);
        baseMapper.updateById(update);
    }

    private void validEntityBeforeSave(SysOrgPost entity){
        //TODO 做一些数据校验,如唯一约束
    }

    @Override
    public void deleteById(Long id) {
        baseMapper.deleteById(id);
    }

    @Override
    public void updateList(List<SysOrgPostDTO> dtoList) {
        if(CollectionUtil.isEmpty(dtoList)){
            throw new IgServiceException("请先选择岗位！");
        }
        // Only the first DTO's org id is used for the duplicate check, so the batch is expected to
        // belong to one org.
        SysOrgPostDTO orgPostDTO = dtoList.get(0);
        Long orgId = orgPostDTO.getOrgId();

        LambdaQueryWrapper<SysOrgPost> wrapper = new LambdaQueryWrapper<>();
        wrapper.eq(SysOrgPost::getOrgId, orgId);
        List<SysOrgPost> sysOrgPosts = baseMapper.selectList(wrapper);

        List<SysOrgPost> postList = dtoList.stream()
            .map(sysOrgPostDTO -> BeanUtil.copyProperties(sysOrgPostDTO, SysOrgPost.class))
            .collect(Collectors.toList());

        // Example: the org is already linked to posts 3 and 5 and the batch holds posts 5 and 7;
        // post 5 matches, so the call throws with post 5's name and inserts nothing.
        for (SysOrgPost sysOrgPost : sysOrgPosts) {
            for (SysOrgPost orgPost : postList) {
                if(orgPost.getPostId().equals(sysOrgPost.getPostId())){
                    SysPost sysPost = postMapper.selectById(sysOrgPost.getPostId());
                    throw new IgServiceException(sysPost.getPostName() + " 已存在，请检查！");
                }
            }
        }
        // The converted entities are inserted as given, with ids and org ids taken straight from
        // the DTOs.
        baseMapper.insertBatch(postList);
    }

    @Override
    public String getUpOrgName(Long orgId) {
        // Example: dept C under B under root A fills the list as [C, B, A], which is read
        // backwards to give "A>B>C"; an orgId with no row gives an empty string.
        StringJoiner joiner = new StringJoiner(">");
        List<String> list = new ArrayList<>();
        SysDept sysDept = orgMapper.selectById(orgId);
        getParentOrg(sysDept, list);
        if(CollectionUtil.isNotEmpty(list)){
            int i = list.size();
            while (i-- >0){
                String s = list.get(i);
                joiner.add(s);
            }
        }
        return joiner.toString();
    }

    /**
     * Adds this dept's name and then each ancestor's name, child first; the recursion stops when a
     * parent id finds no dept row.
     */
    public void getParentOrg(SysDept sysDept, List<String> list){
        if(sysDept != null){
            Long orgNameId = sysDept.getOrgNameId();
            SysOrgManage sysOrgManage = orgManageMapper.selectById(orgNameId);
            String deptName = sysOrgManage.getOrgName();
            list.add(deptName);
            SysDept parentOrg = orgMapper.selectById(sysDept.getParentId());
            getParentOrg(parentOrg, list);
        }
    }
}
