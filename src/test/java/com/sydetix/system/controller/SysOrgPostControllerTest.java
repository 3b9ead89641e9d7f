/*
 * Tests the org-post binding endpoints with three organisations, whose departments form a parent
 * chain, and two posts. It covers batch binding, list filters by organisation and post name,
 * single delete with its log entry, refusal of an empty or repeated binding, and the upward name
 * path.
 */
package com.sydetix.system.controller;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.sydetix.system.SystemTestBase;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class SysOrgPostControllerTest extends SystemTestBase {

    @BeforeEach
    void orgsAndPosts() {
        jdbc.update("INSERT INTO sys_org_manage(id, org_name) VALUES (1, 'A'), (2, 'B'), (3, 'C')");
        // Departments 1 to 3 form a parent chain that maps to organisations A, B and C, with
        // department 3 at the bottom.
        jdbc.update("INSERT INTO sys_dept(dept_id, parent_id, org_name_id) VALUES (1, 0, 1), (2, 1, 2), (3, 2, 3)");
        // Post 2 has status '1', which the list returns in each of its bindings.
        jdbc.update("INSERT INTO sys_post(post_id, post_name, status) VALUES (1, 'Driver', '0'), (2, 'Clerk', '1')");
    }

    @Test
    void attachListFilterAndDeletePosts() throws Exception {
        // The first batch gives binding ids 1 and 2 to organisation 3, and the next gives id 3 to
        // organisation 2.
        send(post("/orgPost/updateList"), "[{\"orgId\":3,\"postId\":1},{\"orgId\":3,\"postId\":2}]")
            .andExpect(jsonPath("$.code").value(200));
        send(post("/orgPost/updateList"), "[{\"orgId\":2,\"postId\":2}]");
        // Organisation 3 has two bindings, expected Driver first and then Clerk with its status
        // '1'.
        mvc.perform(get("/orgPost/list").param("orgId", "3")).andExpect(jsonPath("$.total").value(2))
            .andExpect(jsonPath("$.rows[0].postName").value("Driver")).andExpect(jsonPath("$.rows[1].status").value("1"));
        // The post-name filter alone matches Clerk under both organisations.
        mvc.perform(get("/orgPost/list").param("postName", "Clerk")).andExpect(jsonPath("$.total").value(2));
        // Both filters together leave only binding 2.
        mvc.perform(get("/orgPost/list").param("postName", "Clerk").param("orgId", "3"))
            .andExpect(jsonPath("$.total").value(1)).andExpect(jsonPath("$.rows[0].id").value(2));
        // Delete is a GET with the id as a query parameter; bindings 2 and 3 remain.
        mvc.perform(get("/orgPost/deleteById").param("id", "1")).andExpect(jsonPath("$.code").value(200));
        assertThat(jdbc.queryForList("SELECT id FROM sys_org_post", Long.class)).containsExactly(2L, 3L);
        // queryForMap needs exactly one row, so the delete must be the only call in this test that
        // writes an operation log row.
        assertThat(jdbc.queryForMap("SELECT title, business_type FROM sys_oper_log"))
            .containsEntry("title", "机构岗位绑定").containsEntry("business_type", "DELETE");
    }

    @Test
    void attachingNothingOrAnAttachedPostIsRefused() throws Exception {
        // An empty list is refused before anything is written.
        send(post("/orgPost/updateList"), "[]").andExpect(jsonPath("$.msg").value("请先选择岗位！"));
        send(post("/orgPost/updateList"), "[{\"orgId\":3,\"postId\":1}]");
        // Post 1 is already bound to organisation 3, so the batch is refused and post 2 is not
        // bound either; the count stays at 1.
        send(post("/orgPost/updateList"), "[{\"orgId\":3,\"postId\":2},{\"orgId\":3,\"postId\":1}]")
            .andExpect(jsonPath("$.msg").value("Driver 已存在，请检查！"));
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM sys_org_post", Long.class)).isEqualTo(1);
    }

    @Test
    void pathOfNamesFromTheTop() throws Exception {
        // Organisation 3 is at the bottom of the chain, so its path lists all three names starting
        // from the top.
        mvc.perform(get("/orgPost/getUpOrgName").param("orgId", "3"))
            .andExpect(jsonPath("$.msg").value("操作成功")).andExpect(jsonPath("$.data").value("A>B>C"));
    }
}
