/*
 * Department data offered to other modules, from single records and names to subtree ids and the
 * full Hutool tree keyed by Long.
 */
package com.sydetix.system.api;

import cn.hutool.core.lang.tree.Tree;

import com.sydetix.system.api.domain.SysDept;

import java.util.List;

/**
 * 部门服务
 */
public interface RemoteDeptService {

    SysDept getDept(Long id);

    String getDeptName(Long id);

    /**
     * 组织及其全部下级的ID
     */
    List<Long> getChildOrgIdIncludeSelf(Long currentOrgId);

    /**
     * 整棵组织树
     */
    List<Tree<Long>> getOrgTree();
}
