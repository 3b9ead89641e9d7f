/*
 * Post service built on MyBatis-Plus ServiceImpl, which supplies baseMapper and the generic CRUD
 * methods.
 */
package com.sydetix.system.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.sydetix.system.domain.SysPost;
import com.sydetix.system.mapper.SysPostMapper;
import com.sydetix.system.service.ISysPostService;

import org.springframework.stereotype.Service;

/**
 * 岗位信息 服务层处理
 */
@Service
public class SysPostServiceImpl extends ServiceImpl<SysPostMapper, SysPost> implements ISysPostService {

    @Override
    public SysPost selectPostById(Long postId) {
        // Null when no post has this id; the result is the same as the inherited getById.
        return baseMapper.selectById(postId);
    }
}
