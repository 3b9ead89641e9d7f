package com.sydetix.system.mapper;

import com.sydetix.common.mybatis.core.mapper.BaseMapperPlus;
import com.sydetix.system.domain.SysOrgManage;
import com.sydetix.system.domain.vo.SysOrgManageVO;

/**
 * 组织名称Mapper接口
 */
public interface SysOrgManageMapper extends BaseMapperPlus<SysOrgManage, SysOrgManageVO> {
}
