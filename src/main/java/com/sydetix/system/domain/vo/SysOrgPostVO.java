/*
 * Extends the org-post binding with the bound post's name and status, which the org-post list
 * returns as postName and status.
 */
package com.sydetix.system.domain.vo;

import com.sydetix.system.domain.SysOrgPost;

import lombok.Data;

/**
 * 机构岗位绑定视图对象，带岗位名称与状态
 */
@Data
public class SysOrgPostVO extends SysOrgPost {
    private static final long serialVersionUID = 1L;

    private String postName;

    private String status;
}
