/*
 * Serves post data to other services over Dubbo. Single-post and full-list lookups go through
 * ISysPostService. The per-user lookup queries the user-post link table and then the post table
 * directly through their mappers. Every result is converted from SysPost to RemoteSysPost with
 * BeanCopyUtils.
 */
package com.sydetix.system.dubbo;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.CollectionUtils;
import com.sydetix.common.core.utils.BeanCopyUtils;
import com.sydetix.system.api.RemoteSysPostService;
import com.sydetix.system.api.domain.RemoteSysPost;
import com.sydetix.system.domain.SysPost;
import com.sydetix.system.domain.SysUserPost;
import com.sydetix.system.mapper.SysPostMapper;
import com.sydetix.system.mapper.SysUserPostMapper;
import com.sydetix.system.service.ISysPostService;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;
import org.apache.dubbo.config.annotation.DubboService;
import org.springframework.stereotype.Service;

@Service
@DubboService
@RequiredArgsConstructor
public class RemoteSysPostServiceImpl implements RemoteSysPostService {

    private final ISysPostService iSysPostService;

    private final SysUserPostMapper userPostMapper;

    private final SysPostMapper postMapper;

    /**
     * 根据 id 获取 post 信息
     */
    @Override
    public RemoteSysPost getSysPostById(Long id) {
        SysPost sysPost = iSysPostService.selectPostById(id);
        return BeanCopyUtils.copy(sysPost, RemoteSysPost.class);
    }

    @Override
    public List<RemoteSysPost> getSysPostList() {
        // list() is called with no conditions, so every post row is loaded and then copied one at
        // a time.
        List<SysPost> list = iSysPostService.list();

        return list.stream()
                .map(sysPost -> BeanCopyUtils.copy(sysPost, RemoteSysPost.class))
                .collect(Collectors.toList());
    }

    /**
     * 根据 user_id 查找 对应的 post 列表
     */
    @Override
    public List<RemoteSysPost> getSysPotByUser(Long userId) {
        // This is a two-step lookup: first the link rows whose user id equals userId, then the
        // posts those rows point to.
        LambdaQueryWrapper<SysUserPost> wrapper = new LambdaQueryWrapper<>();
        wrapper.eq(SysUserPost::getUserId, userId);

        List<SysUserPost> userPosts = userPostMapper.selectList(wrapper);
        // A user with no linked posts gets an empty list at once, so the batch lookup below is
        // never called with an empty id list.
        if(CollectionUtils.isEmpty(userPosts)){
            return Collections.emptyList();
        }

        List<Long> postIdList = userPosts.stream()
                .map(SysUserPost::getPostId)
                .collect(Collectors.toList());

        // All collected post ids are fetched in one query instead of one query per link row; for
        // example, link rows with post ids 1 and 4 lead to a single lookup of ids 1 and 4.
        List<SysPost> sysPosts = postMapper.selectBatchIds(postIdList);

        return BeanCopyUtils.copyList(sysPosts, RemoteSysPost.class);
    }
}
