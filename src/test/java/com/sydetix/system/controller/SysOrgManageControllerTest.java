/*
 * Exercises the organisation endpoints without any login token. It covers create, name search,
 * update with a duplicate-name check, read and batch delete, and the refusal to delete
 * organisations still used by departments or users. It also checks the operation log row written
 * for each call and the error answers for missing input and unknown ids.
 */
package com.sydetix.system.controller;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.sydetix.system.SystemTestBase;

import java.util.Map;

import org.junit.jupiter.api.Test;

class SysOrgManageControllerTest extends SystemTestBase {

    @Test
    void addListGetUpdateAndDeleteOrganisations() throws Exception {
        send(post("/orgManage/add"), "{\"orgName\":\"总部\"}").andExpect(jsonPath("$.code").value(200));
        send(post("/orgManage/add"), "{\"orgName\":\"分部\"}");
        // '总' is part of a name, so of the two organisations only '总部', with id 1, matches.
        mvc.perform(get("/orgManage/list").param("orgName", "总"))
            .andExpect(jsonPath("$.total").value(1)).andExpect(jsonPath("$.rows[0].id").value(1));
        // Saving an organisation under its own unchanged name passes the duplicate check.
        send(post("/orgManage/update"), "{\"id\":1,\"orgName\":\"总部\",\"status\":\"1\"}")
            .andExpect(jsonPath("$.code").value(200));
        // Giving id 2 the name already held by id 1 is refused, and the message quotes the name.
        send(post("/orgManage/update"), "{\"id\":2,\"orgName\":\"总部\"}")
            .andExpect(jsonPath("$.msg").value("组织名称: 总部 ,已存在！"));
        mvc.perform(get("/orgManage/getInfo").param("id", "1")).andExpect(jsonPath("$.data.status").value("1"));
        // Batch delete takes the ids as a JSON array in the body.
        send(post("/orgManage/deleteByIds"), "[1,2]").andExpect(jsonPath("$.code").value(200));
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM sys_org_manage", Long.class)).isZero();
    }

    @Test
    void deleteIsRefusedWhileDepartmentsOrUsersHangOnIt() throws Exception {
        // Organisation 3 has no dependants; department 7 points at organisation 1, and user 5
        // carries dept_id 2.
        jdbc.update("INSERT INTO sys_org_manage(id, org_name) VALUES (1, 'A'), (2, 'B'), (3, 'C')");
        jdbc.update("INSERT INTO sys_dept(dept_id, org_name_id) VALUES (7, 1)");
        jdbc.update("INSERT INTO sys_user(user_id, dept_id) VALUES (5, 2)");
        // Id 3 is free but id 1 has a department, so the whole batch is refused and organisation 3
        // survives, as the count of 3 below confirms.
        send(post("/orgManage/deleteByIds"), "[3,1]").andExpect(jsonPath("$.msg").value("该组织下存在机构，不可删除"));
        // Organisation 2 is refused because of user 5 from the setup.
        send(post("/orgManage/deleteByIds"), "[2]").andExpect(jsonPath("$.msg").value("该组织下存在人员，不可删除"));
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM sys_org_manage", Long.class)).isEqualTo(3);
    }

    @Test
    void addingANameTwiceIsRefusedAndEachCallIsLogged() throws Exception {
        send(post("/orgManage/add"), "{\"orgName\":\"总部\"}").andExpect(jsonPath("$.code").value(200));
        send(post("/orgManage/add"), "{\"orgName\":\"总部\"}")
            .andExpect(jsonPath("$.code").value(500)).andExpect(jsonPath("$.msg").value("组织名称: 总部 ,已存在！"));
        // The refused second add is log row 2 and the successful first add is row 1.
        Map<String, Object> failed = jdbc.queryForMap("SELECT * FROM sys_oper_log WHERE oper_id = 2");
        // Status 1 marks a failed call whose error_msg holds the refusal message; row 1 below
        // shows that status 0 marks success.
        assertThat(failed).containsEntry("title", "组织管理").containsEntry("business_type", "INSERT")
            .containsEntry("oper_url", "/orgManage/add").containsEntry("status", 1)
            .containsEntry("error_msg", "组织名称: 总部 ,已存在！");
        // The logged method names the controller class and the method that handled the call.
        assertThat(failed.get("method").toString()).endsWith("SysOrgManageController.add()");
        assertThat(jdbc.queryForObject("SELECT status FROM sys_oper_log WHERE oper_id = 1", Integer.class)).isZero();
    }

    @Test
    void missingIdOrNameAndUnexpectedFaultsAnswerAFailingResponse() throws Exception {
        // getInfo without an id answers the primary-key-required message.
        mvc.perform(get("/orgManage/getInfo"))
            .andExpect(jsonPath("$.code").value(500)).andExpect(jsonPath("$.msg").value("主键不能为空"));
        // A name made only of whitespace counts as empty.
        send(post("/orgManage/add"), "{\"orgName\":\" \"}").andExpect(jsonPath("$.msg").value("组织名称不能为空"));
        // Updating an id that does not exist answers code 500 instead of success.
        send(post("/orgManage/update"), "{\"id\":9,\"orgName\":\"无\"}").andExpect(jsonPath("$.code").value(500));
    }
}
