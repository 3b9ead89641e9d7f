/*
 * Handles tenant administration under /tenant: paged listing, lookup by id, add, update and batch
 * delete, each guarded by its own Sa-Token permission and delegating to ISysTenantService.
 * Class-level @Validated makes Spring check constraints placed on method parameters, and that
 * check is what still requires the id and ids parameters even though they are declared optional.
 * The add, update and delete endpoints are annotated with @Log under the title 租户 and answer
 * Response.ok once the service call returns.
 */
package com.sydetix.system.controller;

import cn.dev33.satoken.annotation.SaCheckPermission;

import com.sydetix.common.core.domain.Response;
import com.sydetix.common.log.annotation.Log;
import com.sydetix.common.log.enums.BusinessType;
import com.sydetix.common.mybatis.core.page.PageQuery;
import com.sydetix.common.mybatis.core.page.TableDataInfo;
import com.sydetix.system.domain.dto.SysTenantDTO;
import com.sydetix.system.domain.vo.SysTenantVo;
import com.sydetix.system.service.ISysTenantService;

import java.util.List;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 租户管理Controller层
 */
@Validated
@RestController
@RequestMapping("/tenant")
public class SysTenantController {

    /**
     * Set only by the constructor and used by every endpoint.
     */
    private final ISysTenantService iSysTenantService;

    /**
     * 根据 租户管理 vo 查询分页数据
     *
     * @param sysTenantDTO 租户管理 dto
     * @param pageQuery        分页参数
     * @return {@link TableDataInfo <SysTenantVo>} 租户管理 vo分页数据
     */
    @SaCheckPermission("system:tenant:list")
    @GetMapping("/list")
    public TableDataInfo<SysTenantVo> list(SysTenantDTO sysTenantDTO, PageQuery pageQuery) {
        // Both the filter DTO and PageQuery are bound from the query string of the same GET
        // request.
        return iSysTenantService.queryPageList(sysTenantDTO, pageQuery);
    }

    /**
     * 根据主键 查询单个 租户管理 视图对象
     *
     * @param id 主键
     * @return {@link Response<SysTenantVo>} 租户管理 视图对象
     */
    @SaCheckPermission("system:tenant:query")
    @GetMapping("/getSysTenantInfo")
    public Response<SysTenantVo> getSysTenantInfo(@NotNull(message = "主键不能为空") @RequestParam(value = "id", required = false) Long id) {
        // required = false lets a missing id arrive as null, where @NotNull then rejects it with
        // the message 主键不能为空 instead of Spring's missing-parameter error; ?id=3 passes 3 to the
        // service.
        return Response.ok(iSysTenantService.queryById(id));
    }

    /**
     * 添加 租户管理
     *
     * @param sysTenantDTO 租户管理 dto
     * @return {@link Response <Void>}
     */
    @SaCheckPermission("system:tenant:add")
    @Log(title = "租户", businessType = BusinessType.INSERT)
    @PostMapping("/add")
    public Response<Void> add(@RequestBody SysTenantDTO sysTenantDTO) {
        // The body has no @Validated, so constraints on SysTenantDTO are not checked before the
        // service receives it.
        iSysTenantService.insertByDTO(sysTenantDTO);
        return Response.ok();
    }

    /**
     * 修改 租户管理
     *
     * @param sysTenantDTO 租户管理 dto
     * @return {@link Response <Void>}
     */
    @SaCheckPermission("system:tenant:edit")
    @Log(title = "租户", businessType = BusinessType.UPDATE)
    @PostMapping("/update")
    public Response<Void> update(@RequestBody SysTenantDTO sysTenantDTO) {
        // As with add, the DTO reaches the service without bean validation, and success is
        // reported whenever updateByDTO returns normally.
        iSysTenantService.updateByDTO(sysTenantDTO);
        return Response.ok();
    }

    /**
     * 批量删除 租户管理
     *
     * @param ids 主键集合
     * @return {@link Response <Void>}
     */
    @SaCheckPermission("system:tenant:remove")
    @Log(title = "租户", businessType = BusinessType.DELETE)
    @DeleteMapping("/deleteByIds")
    public Response<Void> deleteByIds(@NotEmpty(message = "主键不能为空") @RequestParam(value = "ids", required = false) List<Long> ids) {
        // ids binds from repeated or comma-separated parameters, so ids=1&ids=2 and ids=1,2 both
        // give [1, 2], while an empty or absent list is rejected by @NotEmpty; the flag true is
        // passed unchanged as the service's second argument.
        iSysTenantService.deleteWithValidByIds(ids, true);
        return Response.ok();
    }

  /**
   * Spring uses this single constructor to inject the tenant service.
   */
  public SysTenantController(ISysTenantService iSysTenantService) {
    this.iSysTenantService = iSysTenantService;
  }
}
