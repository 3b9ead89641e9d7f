/*
 * Stores notices through the notice mapper. The list builds its query from optional filters and
 * returns one page, while read, insert, update and delete each hand the mapper's result straight
 * back to the caller.
 */
package com.sydetix.system.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.sydetix.common.mybatis.core.page.PageQuery;
import com.sydetix.common.mybatis.core.page.TableDataInfo;
import com.sydetix.system.domain.SysNotice;
import com.sydetix.system.mapper.SysNoticeMapper;
import com.sydetix.system.service.ISysNoticeService;

import java.util.Arrays;

import lombok.RequiredArgsConstructor;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

/**
 * 公告 服务层实现
 */
@Service
@RequiredArgsConstructor
public class SysNoticeServiceImpl implements ISysNoticeService {

    private final SysNoticeMapper baseMapper;

    /**
     * 按标题（模糊）、类型与状态过滤的分页列表
     */
    @Override
    public TableDataInfo<SysNotice> selectPageNoticeList(SysNotice notice, PageQuery pageQuery) {
        LambdaQueryWrapper<SysNotice> lqw = Wrappers.lambdaQuery();
        // Each condition is added only when its field is non-blank, so an empty filter lists every
        // notice; the title uses LIKE, so '停电' matches both '停电通知' and '停电安排'.
        lqw.like(StringUtils.isNotBlank(notice.getNoticeTitle()), SysNotice::getNoticeTitle, notice.getNoticeTitle());
        // Type and status must match exactly, so in the controller test type '2' keeps only the
        // second notice.
        lqw.eq(StringUtils.isNotBlank(notice.getNoticeType()), SysNotice::getNoticeType, notice.getNoticeType());
        lqw.eq(StringUtils.isNotBlank(notice.getStatus()), SysNotice::getStatus, notice.getStatus());
        // The mapper fills the page with the matching rows and the total count, which the response
        // exposes as rows and total.
        Page<SysNotice> page = baseMapper.selectPage(pageQuery.build(), lqw);
        return TableDataInfo.build(page);
    }

    @Override
    public SysNotice selectNoticeById(Long noticeId) {
        return baseMapper.selectById(noticeId);
    }

    @Override
    public int insertNotice(SysNotice notice) {
        return baseMapper.insert(notice);
    }

    @Override
    public int updateNotice(SysNotice notice) {
        // Under the default MyBatis-Plus update strategy, null fields are skipped, so an edit that
        // sends only id and title leaves the other columns as they were.
        return baseMapper.updateById(notice);
    }

    @Override
    public int deleteNoticeByIds(Long[] noticeIds) {
        // The count is 0 when none of the ids exist; the controller test expects code 500 for that
        // case.
        return baseMapper.deleteBatchIds(Arrays.asList(noticeIds));
    }
}
