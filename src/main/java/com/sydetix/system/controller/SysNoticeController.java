/*
 * Exposes create, read, update and delete for notices under /notice: each endpoint first requires
 * a Sa-Token permission string and then delegates straight to ISysNoticeService, the only state
 * the controller holds. Reads return a paged table or a single notice wrapped in Response.ok.
 * Writes are annotated with @Log, and the service's result is handed to toAjax from BaseController
 * to build the reply.
 */
package com.sydetix.system.controller;

import cn.dev33.satoken.annotation.SaCheckPermission;

import com.sydetix.common.core.domain.Response;
import com.sydetix.common.core.web.controller.BaseController;
import com.sydetix.common.log.annotation.Log;
import com.sydetix.common.log.enums.BusinessType;
import com.sydetix.common.mybatis.core.page.PageQuery;
import com.sydetix.common.mybatis.core.page.TableDataInfo;
import com.sydetix.system.domain.SysNotice;
import com.sydetix.system.service.ISysNoticeService;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 公告 信息操作处理
 */
@Validated
@RestController
@RequestMapping("/notice")
public class SysNoticeController extends BaseController {

    /**
     * Set once by the constructor and shared by every handler; the controller keeps no other
     * state.
     */
    private final ISysNoticeService noticeService;

    /**
     * 获取通知公告列表
     */
    @SaCheckPermission("system:notice:list")
    @GetMapping("/list")
    public TableDataInfo<SysNotice> list(SysNotice notice, PageQuery pageQuery) {
        // Query parameters bind by name onto both SysNotice, which serves as the filter, and
        // PageQuery, so filter fields and paging fields can share one query string.
        return noticeService.selectPageNoticeList(notice, pageQuery);
    }

    /**
     * 根据通知公告编号获取详细信息
     *
     * @param noticeId 公告ID
     */
    @SaCheckPermission("system:notice:query")
    @GetMapping(value = "/{noticeId}")
    public Response<SysNotice> getInfo(@PathVariable Long noticeId) {
        // The id is taken from the path, so /notice/7 looks up notice 7, and the service result is
        // wrapped in Response.ok exactly as returned.
        return Response.ok(noticeService.selectNoticeById(noticeId));
    }

    /**
     * 新增通知公告
     */
    @SaCheckPermission("system:notice:add")
    @Log(title = "通知公告", businessType = BusinessType.INSERT)
    @PostMapping
    public Response<Void> add(@Validated @RequestBody SysNotice notice) {
        // @Validated on the body runs the bean constraints declared on SysNotice before this line,
        // so a violation stops the request before the service is reached.
        return toAjax(noticeService.insertNotice(notice));
    }

    /**
     * 修改通知公告
     */
    @SaCheckPermission("system:notice:edit")
    @Log(title = "通知公告", businessType = BusinessType.UPDATE)
    @PutMapping
    public Response<Void> edit(@Validated @RequestBody SysNotice notice) {
        return toAjax(noticeService.updateNotice(notice));
    }

    /**
     * 删除通知公告
     *
     * @param noticeIds 公告ID串
     */
    @SaCheckPermission("system:notice:remove")
    @Log(title = "通知公告", businessType = BusinessType.DELETE)
    @DeleteMapping("/{noticeIds}")
    public Response<Void> remove(@PathVariable Long[] noticeIds) {
        // Spring splits a comma-separated path segment into the array, so DELETE /notice/1,2,3
        // passes {1, 2, 3} to the service in a single call.
        return toAjax(noticeService.deleteNoticeByIds(noticeIds));
    }

    /**
     * This single constructor is how Spring injects the service, and it is the only place the
     * final field is assigned.
     */
    public SysNoticeController(ISysNoticeService noticeService) {
        this.noticeService = noticeService;
    }
}
