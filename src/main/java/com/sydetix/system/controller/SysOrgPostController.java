/*
 * Serves /orgPost endpoints for bindings between organisations and posts: a paged listing, a batch
 * update that takes a whole list, deletion of one binding by id, and a lookup of the parent
 * organisation name for an organisation id. Each handler passes its bound arguments to
 * SysOrgPostService and adds no logic of its own, and only deletion carries the @Log annotation.
 */
package com.sydetix.system.controller;

import com.sydetix.common.core.domain.Response;
import com.sydetix.common.log.annotation.Log;
import com.sydetix.common.log.enums.BusinessType;
import com.sydetix.common.mybatis.core.page.PageQuery;
import com.sydetix.common.mybatis.core.page.TableDataInfo;
import com.sydetix.system.domain.dto.SysOrgPostDTO;
import com.sydetix.system.domain.vo.SysOrgPostVO;
import com.sydetix.system.service.SysOrgPostService;

import java.util.List;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 机构岗位绑定Controller层
 */
@Validated
@RestController
@RequestMapping("/orgPost")
public class SysOrgPostController {

    /**
     * Injected through the constructor and used by all four handlers.
     */
    private final SysOrgPostService sysOrgPostService;

    /**
     * 根据 机构岗位绑定 vo 查询分页数据
     *
     * @param sysOrgPostDTO 机构岗位绑定 dto
     * @param pageQuery        分页参数
     * @return {@link TableDataInfo <SysOrgPostVO>} 机构岗位绑定 vo分页数据
     */
    @GetMapping("/list")
    public TableDataInfo<SysOrgPostVO> list(SysOrgPostDTO sysOrgPostDTO, PageQuery pageQuery) {
        // The DTO's properties and PageQuery are both filled from matching query parameters of the
        // same GET request.
        return sysOrgPostService.queryPageList(sysOrgPostDTO, pageQuery);
    }

    /**
     * 修改 机构岗位绑定
     *
     * @param list 机构岗位绑定 dto
     * @return {@link Response <Void>}
     */
    @PostMapping("/updateList")
    public Response<Void> updateList(@RequestBody List<SysOrgPostDTO> list) {
        // The whole JSON array is handed over in one call; the body has no @Validated, so element
        // constraints are not checked here.
        sysOrgPostService.updateList(list);
        // Success is reported whenever updateList returns without throwing.
        return Response.ok();
    }

    /**
     * 删除 机构岗位绑定
     *
     * @param id 主键
     * @return {@link Response <Void>}
     */
    @Log(title = "机构岗位绑定", businessType = BusinessType.DELETE)
    @GetMapping("/deleteById")
    public Response<Void> deleteByIds(@RequestParam("id") Long id) {
        // The id parameter is required by default, so /orgPost/deleteById?id=5 deletes binding 5,
        // while a request without id fails at binding before the service is called.
        sysOrgPostService.deleteById(id);
        return Response.ok();
    }

    /**
     * 根据组织ID获取上级组织名称
     *
     * @param orgId 组织唯一标识
     * @return {@link Response<String>} 上级组织名称
     */
    @GetMapping("/getUpOrgName")
    public Response<String> getUpOrgName(@RequestParam("orgId") Long orgId) {
        final String upOrgName = sysOrgPostService.getUpOrgName(orgId);
        // Sends a fixed success message together with the looked-up name as the response data.
        return Response.ok("操作成功", upOrgName);
    }

  /**
   * Spring injects the service through this sole constructor.
   */
  public SysOrgPostController(SysOrgPostService sysOrgPostService) {
    this.sysOrgPostService = sysOrgPostService;
  }
}
