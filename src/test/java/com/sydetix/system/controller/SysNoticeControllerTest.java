/*
 * Drives the notice endpoints through MockMvc with a user who holds the notice permissions. The
 * first test runs a full add, filter, edit, read and delete cycle, and the second checks that an
 * empty title is refused before anything is stored.
 */
package com.sydetix.system.controller;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.sydetix.system.SystemTestBase;

import org.junit.jupiter.api.Test;

class SysNoticeControllerTest extends SystemTestBase {

    @Test
    void addListGetEditAndDeleteNotices() throws Exception {
        // User 2 gets the five notice permissions that the steps below need.
        String token = login(2, "system:notice:list", "system:notice:query", "system:notice:add",
            "system:notice:edit", "system:notice:remove");
        send(post("/notice").header("satoken", token), "{\"noticeTitle\":\"停电通知\",\"noticeType\":\"1\"}")
            .andExpect(jsonPath("$.code").value(200));
        send(post("/notice").header("satoken", token), "{\"noticeTitle\":\"停电安排\",\"noticeType\":\"2\"}");
        // Both titles contain '停电', so the type filter decides the result: one row, the second
        // notice with id 2.
        mvc.perform(get("/notice/list").param("noticeTitle", "停电").param("noticeType", "2").header("satoken", token))
            .andExpect(jsonPath("$.total").value(1)).andExpect(jsonPath("$.rows[0].noticeId").value(2));
        // Only id and title are sent; the read below confirms that the new title was stored.
        send(put("/notice").header("satoken", token), "{\"noticeId\":1,\"noticeTitle\":\"停水通知\"}")
            .andExpect(jsonPath("$.code").value(200));
        mvc.perform(get("/notice/1").header("satoken", token))
            .andExpect(jsonPath("$.data.noticeTitle").value("停水通知"));
        // Both ids go in the path, separated by a comma, and both rows are removed.
        mvc.perform(delete("/notice/1,2").header("satoken", token)).andExpect(jsonPath("$.code").value(200));
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM sys_notice", Long.class)).isZero();
        // Deleting an id that no longer exists answers code 500.
        mvc.perform(delete("/notice/1").header("satoken", token)).andExpect(jsonPath("$.code").value(500));
    }

    @Test
    void emptyTitleIsRefusedWithItsMessage() throws Exception {
        // The empty title is refused with its validation message, and the count below proves that
        // no row was written.
        send(post("/notice").header("satoken", login(2, "system:notice:add")), "{\"noticeTitle\":\"\"}")
            .andExpect(jsonPath("$.code").value(500)).andExpect(jsonPath("$.msg").value("公告标题不能为空"));
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM sys_notice", Long.class)).isZero();
    }
}
