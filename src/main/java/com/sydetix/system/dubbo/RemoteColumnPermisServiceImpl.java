/*
 * Dubbo-exposed service that returns the column permission details of the logged-in user for one
 * menu and page route. getColumnPermisDetail takes the current user id from LoginHelper and loads
 * that user row to read its column permission id. It then filters detail rows by that id together
 * with the menu id and page route. buildColumnPermisDetail turns the matching entities into the
 * API model type.
 */
package com.sydetix.system.dubbo;

import cn.hutool.core.bean.BeanUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.sydetix.common.satoken.utils.LoginHelper;
import com.sydetix.system.api.RemoteColumnPermisService;
import com.sydetix.system.api.domain.SysUser;
import com.sydetix.system.api.model.ColumnPermisDetail;
import com.sydetix.system.domain.SysColumnPermisDetail;
import com.sydetix.system.mapper.SysColumnPermisDetailMapper;
import com.sydetix.system.mapper.SysUserMapper;

import java.util.List;

import lombok.RequiredArgsConstructor;

import org.apache.dubbo.config.annotation.DubboService;
import org.springframework.stereotype.Service;

@Service
@DubboService
@RequiredArgsConstructor
public class RemoteColumnPermisServiceImpl implements RemoteColumnPermisService {

    private final SysColumnPermisDetailMapper columnPermisDetailMapper;
    private final SysUserMapper             userMapper;

    private List<ColumnPermisDetail> buildColumnPermisDetail(List<SysColumnPermisDetail> columnPermisDetails) {
        // Hutool creates one ColumnPermisDetail per input row and copies same-named properties
        // into it.
        return BeanUtil.copyToList(
                columnPermisDetails,
                ColumnPermisDetail.class);
    }


    @Override
    public List<ColumnPermisDetail> getColumnPermisDetail(Long menuId, String pageRoute) {
        Long userId = LoginHelper.getUserId();
        SysUser sysUser = userMapper.selectById(userId);
        LambdaQueryWrapper<SysColumnPermisDetail> wrapper = new LambdaQueryWrapper<>();
        // The three eq conditions are combined with AND, so a row is returned only when its
        // permission id, menu id and page route all match.
        wrapper.eq(SysColumnPermisDetail::getColumnPermisId, sysUser.getColumnPermisId());
        wrapper.eq(SysColumnPermisDetail::getMenuId, menuId);
        wrapper.eq(SysColumnPermisDetail::getPageRoute, pageRoute);
        List<SysColumnPermisDetail> sysColumnPermisDetails = columnPermisDetailMapper.selectList(wrapper);
        return buildColumnPermisDetail(sysColumnPermisDetails);
    }
}
