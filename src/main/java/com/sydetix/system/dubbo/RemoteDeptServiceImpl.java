/*
 * Dubbo-exposed department service that reads departments through ISysDeptService and takes their
 * display names from org manage records linked by orgNameId. getDept and getDeptName look up one
 * department and swap in or return the org name. getChildOrgIdIncludeSelf builds a Hutool tree of
 * non-deleted departments under a given id and flattens it with getChildTreeId. getOrgTree renames
 * all non-deleted departments through one batch query and builds the whole tree from root parent
 * 0.
 */
package com.sydetix.system.dubbo;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.lang.tree.Tree;
import cn.hutool.core.lang.tree.TreeNodeConfig;
import cn.hutool.core.lang.tree.TreeUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.sydetix.system.api.RemoteDeptService;
import com.sydetix.system.api.domain.SysDept;
import com.sydetix.system.api.enums.IsDelEnum;
import com.sydetix.system.domain.SysOrgManage;
import com.sydetix.system.domain.vo.SysOrgManageVO;
import com.sydetix.system.mapper.SysOrgManageMapper;
import com.sydetix.system.service.ISysDeptService;
import com.sydetix.system.service.SysOrgManageService;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;

import org.apache.dubbo.config.annotation.DubboService;
import org.springframework.stereotype.Service;

/**
 * 部门服务
 */
@Service
@DubboService
@RequiredArgsConstructor
public class RemoteDeptServiceImpl implements RemoteDeptService {
    private final SysOrgManageService            sysOrgManageService;
    private final ISysDeptService                deptService;
    private final SysOrgManageMapper             orgManageMapper;

    @Override
    public SysDept getDept(Long id) {
        SysDept sysDept = deptService.getById(id);
        if (sysDept == null) {
            return null;
        }

        // The name handed to callers comes from the linked org manage record; when no record is
        // found, the department's stored deptName is kept.
        SysOrgManageVO sysOrgManageVO = sysOrgManageService.queryById(sysDept.getOrgNameId());
        if (sysOrgManageVO != null) {
            sysDept.setDeptName(sysOrgManageVO.getOrgName());

        }

        return sysDept;
    }

    @Override
    public String getDeptName(Long id) {
        SysDept sysDept = deptService.getById(id);
        if (sysDept != null) {
            SysOrgManageVO sysOrgManageVO = sysOrgManageService.queryById(sysDept.getOrgNameId());

            // Null is returned both when the department does not exist and when its linked org
            // manage record does not.
            return sysOrgManageVO != null ? sysOrgManageVO.getOrgName() : null;
        }

        return null;
    }

    @Override
    public List<Long> getChildOrgIdIncludeSelf(Long currentOrgId) {
        List<Long> ids = new ArrayList<>();
        LambdaQueryWrapper<SysDept> wrapper = new LambdaQueryWrapper<>();
        // Only rows whose delete flag is NORMAL take part, so deleted departments and their subtrees
        // are left out.
        wrapper.eq(SysDept::getDelFlag, IsDelEnum.NORMAL.getCode());
        List<SysDept> orgList = deptService.list(wrapper);
        TreeNodeConfig treeNodeConfig = new TreeNodeConfig();
        treeNodeConfig.setIdKey("id");
        treeNodeConfig.setParentIdKey("parentId");
        treeNodeConfig.setNameKey("label");
        // TreeUtil.build returns only the nodes below currentOrgId, not that node itself, which is
        // why the id is appended separately after flattening.
        List<Tree<Long>> childTreeList = TreeUtil.build(orgList, currentOrgId, treeNodeConfig, (treeNode, tree) -> {
            tree.setId(treeNode.getDeptId());
            tree.setParentId(treeNode.getParentId());
            tree.setName(treeNode.getDeptName());
        });

        getChildTreeId(childTreeList, ids);
        // The starting id goes last, after the descendants in depth-first order; for departments
        // 1→2→3 started at 1, the result is [2, 3, 1].
        ids.add(currentOrgId);
        return ids;
    }

    @Override
    public List<Tree<Long>> getOrgTree() {
        LambdaQueryWrapper<SysDept> wrapper = new LambdaQueryWrapper<>();
        wrapper.eq(SysDept::getDelFlag, IsDelEnum.NORMAL.getCode());
        List<SysDept> sysDeptList = deptService.list(wrapper);

        if (CollectionUtil.isNotEmpty(sysDeptList)) {
            List<Long> orgNameIdList = sysDeptList
                .stream()
                .map(SysDept::getOrgNameId)
                .collect(Collectors.toList());
            // A single batch query fetches every linked org record instead of issuing one query
            // per department.
            List<SysOrgManage> sysOrgManages = orgManageMapper.selectBatchIds(orgNameIdList);
            // The nested loop compares each org record with every department, so all departments
            // pointing at the same org id receive that name.
            for (SysOrgManage sysOrgManage : sysOrgManages) {
                for (SysDept sysDept : sysDeptList) {
                    if (sysOrgManage.getId().equals(sysDept.getOrgNameId())) {
                        sysDept.setDeptName(sysOrgManage.getOrgName());
                    }
                }
            }
        }
        TreeNodeConfig treeNodeConfig = new TreeNodeConfig();
        // These keys name the output fields orgId, parentId and orgName, unlike the id, parentId
        // and label keys used by getChildOrgIdIncludeSelf.
        treeNodeConfig.setIdKey("orgId");
        treeNodeConfig.setParentIdKey("parentId");
        treeNodeConfig.setNameKey("orgName");
        // Parent id 0 marks the top-level departments; weight is set to the dept id, so siblings
        // are sorted by id.
        return TreeUtil.build(sysDeptList, 0L, treeNodeConfig, (treeNode, tree) -> {
            tree.setId(treeNode.getDeptId());
            tree.setParentId(treeNode.getParentId());
            tree.setName(treeNode.getDeptName());
            tree.setWeight(treeNode.getDeptId());
        });
    }

    /**
     * Pre-order walk that adds each node's id before recursing into its children; a null or empty
     * list ends that branch.
     */
    void getChildTreeId(List<Tree<Long>> treeList, List<Long> ids) {
        if (CollectionUtil.isNotEmpty(treeList)) {
            for (Tree<Long> tree : treeList) {
                Long id = tree.getId();
                ids.add(id);
                List<Tree<Long>> children = tree.getChildren();
                getChildTreeId(children, ids);
            }
        }
    }

}
