package com.sydetix.system.controller;

import com.sydetix.common.core.domain.Response;
import com.sydetix.common.log.annotation.Log;
import com.sydetix.common.log.enums.BusinessType;
import com.sydetix.common.mybatis.core.page.PageQuery;
import com.sydetix.common.mybatis.core.page.TableDataInfo;
import com.sydetix.system.domain.dto.SysTeamGroupDTO;
import com.sydetix.system.domain.vo.SysTeamGroupVO;
import com.sydetix.system.service.SysTeamGroupService;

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
 * 班组Controller层
 */
@Validated
@RestController
@RequestMapping("/teamGroup")
public class SysTeamGroupController {

    private final SysTeamGroupService sysTeamGroupService;

    /**
     * 根据 班组 vo 查询分页数据
     *
     * @param sysTeamGroupDTO 班组 dto
     * @param pageQuery        分页参数
     * @return {@link TableDataInfo <SysTeamGroupVO>} 班组 vo分页数据
     */
    @GetMapping("/list")
    public TableDataInfo<SysTeamGroupVO> list(SysTeamGroupDTO sysTeamGroupDTO, PageQuery pageQuery) {
        // Filter fields and paging values are bound from query parameters, since neither argument
        // is a request body.
        return sysTeamGroupService.queryPageList(sysTeamGroupDTO, pageQuery);
    }

    /**
     * 根据主键 查询单个 班组 视图对象
     *
     * @param id 主键
     * @return {@link Response<SysTeamGroupVO>} 视图对象
     */
    @GetMapping("/getInfo")
    public Response<SysTeamGroupVO> getSysTeamGroupInfo(@NotNull(message = "主键不能为空") @RequestParam(value = "id", required = false) Long id) {
        // required is false, so a missing id gets past Spring's binding. It is then rejected by
        // method validation, enabled through the class-level @Validated, using the @NotNull
        // message.
        return Response.ok(sysTeamGroupService.queryById(id));
    }

    /**
     * 添加 班组
     *
     * @param sysTeamGroupDTO 班组 dto
     * @return {@link Response <Void>}
     */
    @Log(title = "班组", businessType = BusinessType.INSERT)
    @PostMapping("/add")
    public Response<Void> add(@RequestBody SysTeamGroupDTO sysTeamGroupDTO) {
        // The body here has no @Validated, so DTO constraints are not checked at this layer.
        // Update behaves the same way.
        sysTeamGroupService.insertByDTO(sysTeamGroupDTO);
        return Response.ok();
    }

    /**
     * 修改 班组
     *
     * @param sysTeamGroupDTO 班组 dto
     * @return {@link Response <Void>}
     */
    @Log(title = "班组", businessType = BusinessType.UPDATE)
    @PostMapping("/update")
    public Response<Void> update(@RequestBody SysTeamGroupDTO sysTeamGroupDTO) {
        sysTeamGroupService.updateByDTO(sysTeamGroupDTO);
        return Response.ok();
    }

    /**
     * 批量删除 班组
     *
     * @param ids 主键集合
     * @return {@link Response <Void>}
     */
    @Log(title = "班组", businessType = BusinessType.DELETE)
    @PostMapping("/deleteByIds")
    public Response<Void> deleteByIds(@RequestBody List<Long> ids) {
        // The ids arrive as a JSON array body with no constraint on it, so an empty array reaches
        // the service unchanged.
        sysTeamGroupService.deleteByIds(ids);
        return Response.ok();
    }

  /**
   * Spring injects the service through this single constructor.
   */
  public SysTeamGroupController(SysTeamGroupService sysTeamGroupService) {
    this.sysTeamGroupService = sysTeamGroupService;
  }
}
