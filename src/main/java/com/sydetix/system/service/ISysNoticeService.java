/*
 * Notice operations: a filtered paged list, lookup by id, insert, update and batch delete by an id
 * array, with the int results carrying affected-row counts.
 */
package com.sydetix.system.service;

import com.sydetix.common.mybatis.core.page.PageQuery;
import com.sydetix.common.mybatis.core.page.TableDataInfo;
import com.sydetix.system.domain.SysNotice;

/**
 * 公告 服务层
 */
public interface ISysNoticeService {

    TableDataInfo<SysNotice> selectPageNoticeList(SysNotice notice, PageQuery pageQuery);

    SysNotice selectNoticeById(Long noticeId);

    int insertNotice(SysNotice notice);

    int updateNotice(SysNotice notice);

    int deleteNoticeByIds(Long[] noticeIds);
}
