package com.sydetix.system.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.sydetix.system.api.domain.SysDept;
import com.sydetix.system.mapper.SysDeptMapper;
import com.sydetix.system.service.ISysDeptService;

import org.springframework.stereotype.Service;

/**
 * 部门管理 服务实现
 */
@Service
public class SysDeptServiceImpl extends ServiceImpl<SysDeptMapper, SysDept> implements ISysDeptService {
}
