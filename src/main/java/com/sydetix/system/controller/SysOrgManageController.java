package com.sydetix.system.controller;

import com.sydetix.common.core.domain.Response;
import com.sydetix.common.log.annotation.Log;
import com.sydetix.common.log.enums.BusinessType;
import com.sydetix.common.mybatis.core.page.PageQuery;
import com.sydetix.common.mybatis.core.page.TableDataInfo;
import com.sydetix.system.domain.dto.SysOrgManageDTO;
import com.sydetix.system.domain.vo.SysOrgManageVO;
import com.sydetix.system.service.SysOrgManageService;

import java.util.List;

import javax.validation.constraints.NotNull;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 组织管理Controller层
 */
@Validated
@RestController
@RequestMapping("/orgManage")
public class SysOrgManageController {

    private final SysOrgManageService sysOrgManageService;

    /**
     * 根据 组织管理 vo 查询分页数据
     *
     * @param sysOrgManageDTO 组织管理 dto
     * @param pageQuery        分页参数
     * @return {@link TableDataInfo <SysOrgManageVO>} 组织管理 vo分页数据
     */
    @GetMapping("/list")
    public TableDataInfo<SysOrgManageVO> list(SysOrgManageDTO sysOrgManageDTO, PageQuery pageQuery) {
        // Both the filter DTO and the paging values are bound from query parameters, not from a
        // body.
        return sysOrgManageService.queryPageList(sysOrgManageDTO, pageQuery);
    }

    /**
     * 根据主键 查询单个 组织管理 视图对象
     *
     * @param id 主键
     * @return {@link Response<SysOrgManageVO>} 视图对象
     */
    @GetMapping("/getInfo")
    public Response<SysOrgManageVO> getSysOrgManageInfo(@NotNull(message = "主键不能为空") @RequestParam(value = "id", required = false) Long id) {
        // required is false, so Spring's binding does not reject a missing id. The id then reaches
        // method validation, which the class-level @Validated turns on, and fails there with the
        // @NotNull message.
        return Response.ok(sysOrgManageService.queryById(id));
    }

    /**
     * 添加 组织管理
     *
     * @param sysOrgManageDTO 组织管理 dto
     * @return {@link Response <Void>}
     */
    @Log(title = "组织管理", businessType = BusinessType.INSERT)
    @PostMapping("/add")
    public Response<Void> add(@Validated  @RequestBody SysOrgManageDTO sysOrgManageDTO) {
        // @Validated on the body checks the DTO constraints before the service is called. Update
        // applies the same checks.
        sysOrgManageService.insertByDTO(sysOrgManageDTO);
        return Response.ok();
    }

    /**
     * 修改 组织管理
     *
     * @param sysOrgManageDTO 组织管理 dto
     * @return {@link Response <Void>}
     */
    @Log(title = "组织管理", businessType = BusinessType.UPDATE)
    @PostMapping("/update")
    public Response<Void> update(@Validated @RequestBody SysOrgManageDTO sysOrgManageDTO) {
        // Changes are sent by POST to /update rather than by PUT, with the DTO as a JSON body.
        sysOrgManageService.updateByDTO(sysOrgManageDTO);
        return Response.ok();
    }

    /**
     * 批量删除 组织管理
     *
     * @param ids 主键集合
     * @return {@link Response <Void>}
     */
    @Log(title = "组织管理", businessType = BusinessType.DELETE)
    @PostMapping("/deleteByIds")
    public Response<Void> deleteByIds(@RequestBody List<Long> ids) {
        // The ids arrive as a JSON array in the body. No constraint sits on the list, so an empty
        // array reaches the service unchanged.
        sysOrgManageService.deleteByIds(ids);
        return Response.ok();
    }

  public SysOrgManageController(SysOrgManageService sysOrgManageService) {
    this.sysOrgManageService = sysOrgManageService;
  }
}
