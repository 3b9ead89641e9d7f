package com.sydetix.system.mapper;

import com.sydetix.common.mybatis.core.mapper.BaseMapperPlus;
import com.sydetix.system.domain.SysColumnPermisDetail;
import com.sydetix.system.domain.vo.SysColumnPermisDetailVO;

/**
 * 列权限明细Mapper接口
 */
public interface SysColumnPermisDetailMapper extends BaseMapperPlus<SysColumnPermisDetail, SysColumnPermisDetailVO> {
}
