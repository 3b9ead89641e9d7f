package com.sydetix.system.mapper;

import com.sydetix.common.mybatis.core.mapper.BaseMapperPlus;
import com.sydetix.system.domain.SysDataRole;
import com.sydetix.system.domain.vo.SysDataRoleVO;

/**
 * 数据权限Mapper接口
 */
public interface SysDataRoleMapper extends BaseMapperPlus<SysDataRole, SysDataRoleVO> {
}
