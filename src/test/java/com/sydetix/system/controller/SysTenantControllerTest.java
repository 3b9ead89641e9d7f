/*
 * Exercises the tenant HTTP endpoints with tokens from login(userId, permission codes...). It
 * first checks the permission gate on list, then runs add, filtered paging, update, read and
 * delete. Each check reads the code field of the JSON body.
 */
package com.sydetix.system.controller;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.sydetix.system.SystemTestBase;

import org.junit.jupiter.api.Test;

class SysTenantControllerTest extends SystemTestBase {

    @Test
    void listNeedsALoginWithThePermission() throws Exception {
        jdbc.update("INSERT INTO sys_tenant(tenant_name) VALUES ('甲')");
        // With no satoken header, the body carries code 401.
        mvc.perform(get("/tenant/list")).andExpect(jsonPath("$.code").value(401));
        // This user is logged in, but its codes lack system:tenant:list. It gets 403, and the
        // message names that missing code.
        mvc.perform(get("/tenant/list").header("satoken", login(2, "system:tenant:add")))
            .andExpect(jsonPath("$.code").value(403)).andExpect(jsonPath("$.msg").value("无此权限：system:tenant:list"));
        mvc.perform(get("/tenant/list").header("satoken", login(3, "system:tenant:list")))
            .andExpect(jsonPath("$.code").value(200)).andExpect(jsonPath("$.rows[0].tenantName").value("甲"));
    }

    @Test
    void addListGetUpdateAndDeleteTenants() throws Exception {
        // One token holds every code that the following endpoints need.
        String token = login(2, "system:tenant:list", "system:tenant:query", "system:tenant:add",
            "system:tenant:edit", "system:tenant:remove");
        send(post("/tenant/add").header("satoken", token), "{\"tenantName\":\"华东租户\"}");
        send(post("/tenant/add").header("satoken", token), "{\"tenantName\":\"华南租户\"}");
        // Only the second tenant contains "南", so total is 1 and its id is 2, even with pageSize
        // 1.
        mvc.perform(get("/tenant/list").param("tenantName", "南").param("pageSize", "1").header("satoken", token))
            .andExpect(jsonPath("$.total").value(1)).andExpect(jsonPath("$.rows[0].id").value(2));
        send(post("/tenant/update").header("satoken", token), "{\"id\":1,\"tenantName\":\"华北租户\"}");
        mvc.perform(get("/tenant/getSysTenantInfo").param("id", "1").header("satoken", token))
            .andExpect(jsonPath("$.data.tenantName").value("华北租户"));
        // Unlike the team-group delete, the ids go as repeated query parameters, here 1 and 2, and
        // the table is empty afterwards.
        mvc.perform(delete("/tenant/deleteByIds").param("ids", "1", "2").header("satoken", token))
            .andExpect(jsonPath("$.code").value(200));
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM sys_tenant", Long.class)).isZero();
    }
}
