/*
 * Serializable post record passed between modules, with the same field names as SysPost.
 */
package com.sydetix.system.api.domain;

import java.io.Serializable;

import lombok.Data;

/**
 * 岗位（远程传输对象）
 */
@Data
public class RemoteSysPost implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long postId;

    private String postCode;

    private String postName;

    private String status;
}
