/*
 * Stores one system access record and reports the number of rows written.
 */
package com.sydetix.system.service;

import com.sydetix.system.api.domain.SysLogininfor;

/**
 * 系统访问日志情况信息 服务层
 */
public interface ISysLogininforService {

    int insertLogininfor(SysLogininfor logininfor);
}
