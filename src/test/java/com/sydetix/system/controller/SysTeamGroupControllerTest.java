/*
 * Runs the team-group HTTP endpoints in order against a seeded database: it adds two groups, lists
 * with a name filter, updates one, reads it back and lists all. It then deletes and checks the
 * tables directly. No satoken header is sent on any of these calls.
 */
package com.sydetix.system.controller;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.sydetix.system.SystemTestBase;

import org.junit.jupiter.api.Test;

class SysTeamGroupControllerTest extends SystemTestBase {

    @Test
    void addListUpdateAndDeleteTeamGroupsWithTheirMembers() throws Exception {
        jdbc.update("INSERT INTO sys_user(user_id, user_name) VALUES (1, 'amy'), (2, 'bob'), (3, 'cat')");
        // The group with users 1 and 2 is added first, so later calls address it as id 1. The
        // second group has no userIdList and gets no member rows.
        send(post("/teamGroup/add"), "{\"teamGroupName\":\"一班\",\"userIdList\":[1,2]}");
        send(post("/teamGroup/add"), "{\"teamGroupName\":\"二班\"}");
        // Only the first group contains "一". Its teamGroupMembers joins the member user names with
        // commas, giving "amy,bob".
        mvc.perform(get("/teamGroup/list").param("teamGroupName", "一"))
            .andExpect(jsonPath("$.total").value(1)).andExpect(jsonPath("$.rows[0].teamGroupMembers").value("amy,bob"));
        // The update replaces the whole member list, so afterwards only user 3, shown as "cat",
        // remains in group 1.
        send(post("/teamGroup/update"), "{\"id\":1,\"teamGroupName\":\"三班\",\"userIdList\":[3]}");
        mvc.perform(get("/teamGroup/getInfo").param("id", "1")).andExpect(jsonPath("$.data.teamGroupName").value("三班"));
        mvc.perform(get("/teamGroup/list")).andExpect(jsonPath("$.total").value(2))
            .andExpect(jsonPath("$.rows[0].teamGroupMembers").value("cat"));
        // The ids go as a JSON array body. The member count then being zero shows that group 1's
        // member rows are removed along with it.
        send(post("/teamGroup/deleteByIds"), "[1]").andExpect(jsonPath("$.code").value(200));
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM sys_team_group_member", Long.class)).isZero();
        assertThat(jdbc.queryForList("SELECT team_group_name FROM sys_team_group", String.class)).containsExactly("二班");
    }
}
