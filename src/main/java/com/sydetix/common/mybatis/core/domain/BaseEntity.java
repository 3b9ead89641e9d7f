/*
 * Base entity holding creation and update timestamps and a params map; the map is marked as a
 * non-column field so MyBatis-Plus leaves it out of SQL, and it starts empty rather than null.
 */
package com.sydetix.common.mybatis.core.domain;

import com.baomidou.mybatisplus.annotation.TableField;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import lombok.Data;

/**
 * Entity基类：创建与更新时间由数据库列默认值填写
 */
@Data
public class BaseEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 更新时间
     */
    private Date updateTime;

    /**
     * 请求参数
     */
    @TableField(exist = false)
    private Map<String, Object> params = new HashMap<>();
}
