package com.sydetix.system.mapper;

import com.sydetix.common.mybatis.core.mapper.BaseMapperPlus;
import com.sydetix.system.domain.SysNotice;

/**
 * 通知公告Mapper接口
 */
public interface SysNoticeMapper extends BaseMapperPlus<SysNotice, SysNotice> {
}
