/*
 * Binding row in sys_org_post linking one organisation from sys_dept to one post; each binding has
 * its own id.
 */
package com.sydetix.system.domain;

import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import java.io.Serializable;

import lombok.Data;

/**
 * 机构岗位绑定对象 sys_org_post
 */
@Data
@TableName("sys_org_post")
public class SysOrgPost implements Serializable {
    private static final long serialVersionUID = 1L;

    @TableId
    private Long id;

    /**
     * 机构ID（sys_dept）
     */
    private Long orgId;

    private Long postId;
}
