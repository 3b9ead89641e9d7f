/*
 * Column-permission detail service that only fetches one detail by id and deletes details by ids.
 */
package com.sydetix.system.service;

import com.sydetix.system.domain.vo.SysColumnPermisDetailVO;

import java.util.Collection;

/**
 * 列权限明细Service接口
 */
public interface SysColumnPermisDetailService {

    SysColumnPermisDetailVO queryById(Long id);

    void deleteByIds(Collection<Long> ids);
}
