/*
 * Reports data as sensitive, so it gets filtered, for every logged-in user who is not an admin.
 */
package com.sydetix.system.service.impl;

import com.sydetix.common.core.service.SensitiveService;
import com.sydetix.common.satoken.utils.LoginHelper;

import org.springframework.stereotype.Service;

/**
 * 敏感数据过滤
 */
@Service
public class SysSensitiveServiceImpl implements SensitiveService {

    @Override
    public boolean isSensitive() {
        //非管理员，全部需要过滤敏感数据
        return !LoginHelper.isAdmin();
    }
}
