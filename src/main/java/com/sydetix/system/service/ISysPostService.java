/*
 * Post service with the generic MyBatis-Plus service operations plus a lookup by id.
 */
package com.sydetix.system.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.sydetix.system.domain.SysPost;

/**
 * 岗位信息 服务层
 */
public interface ISysPostService extends IService<SysPost> {

    SysPost selectPostById(Long postId);
}
