/*
 * Configuration row mapped to sys_config and keyed by configId; configKey is the kind of key the
 * config service takes, and configValue holds the value as a string.
 */
package com.sydetix.system.domain;

import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import java.io.Serializable;

import lombok.Data;

/**
 * 参数配置对象 sys_config
 */
@Data
@TableName("sys_config")
public class SysConfig implements Serializable {
    private static final long serialVersionUID = 1L;

    @TableId
    private Long configId;

    private String configName;

    private String configKey;

    private String configValue;
}
