package com.sydetix.system.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.sydetix.system.api.domain.SysDept;

/**
 * 部门管理 服务层
 */
public interface ISysDeptService extends IService<SysDept> {
}
