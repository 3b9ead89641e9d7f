package com.sydetix.system.domain.dto;

import com.sydetix.system.domain.SysOrgPost;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 机构岗位绑定请求对象
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class SysOrgPostDTO extends SysOrgPost {
    /**
     * 岗位名称（查询条件）
     */
    private String postName;
}
