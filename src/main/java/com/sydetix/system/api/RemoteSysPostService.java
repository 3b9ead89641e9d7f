/*
 * Post lookups: one by id, every post, or those returned for a user id.
 */
package com.sydetix.system.api;

import com.sydetix.system.api.domain.RemoteSysPost;

import java.util.List;

/**
 * 岗位服务
 */
public interface RemoteSysPostService {

    RemoteSysPost getSysPostById(Long id);

    List<RemoteSysPost> getSysPostList();

    List<RemoteSysPost> getSysPotByUser(Long userId);
}
