package com.sydetix.system.api;

import com.sydetix.system.api.model.ColumnPermisDetail;

import java.util.List;

/**
 * 列权限服务
 */
public interface RemoteColumnPermisService {

    /**
     * 当前登录用户在某菜单页面上的列权限明细
     */
    List<ColumnPermisDetail> getColumnPermisDetail(Long menuId, String pageRoute);
}
