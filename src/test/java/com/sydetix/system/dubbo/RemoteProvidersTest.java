/*
 * Seeds tables with JDBC, then calls each system RPC provider through a client proxy from
 * remote(interface, token) and checks the results. Only the column-permission provider is given a
 * caller token; every other call passes null. A lookup by an id with no row is expected to give
 * null. A list lookup with no match is expected to give an empty list.
 */
package com.sydetix.system.dubbo;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import cn.hutool.core.lang.tree.Tree;

import com.sydetix.system.SystemTestBase;
import com.sydetix.system.api.RemoteColumnPermisService;
import com.sydetix.system.api.RemoteDeptService;
import com.sydetix.system.api.RemoteDictService;
import com.sydetix.system.api.RemoteLogService;
import com.sydetix.system.api.RemoteRoleService;
import com.sydetix.system.api.RemoteSysConfigService;
import com.sydetix.system.api.RemoteSysMenuService;
import com.sydetix.system.api.RemoteSysPostService;
import com.sydetix.system.api.RemoteTeamGroupService;
import com.sydetix.system.api.domain.SysLogininfor;
import com.sydetix.system.api.domain.SysOperLog;
import com.sydetix.system.api.model.ColumnPermisDetail;
import com.sydetix.system.api.model.TeamGroupVO;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

/**
 * Dubbo 提供者：每个都经真实 Dubbo 连接调用
 */
class RemoteProvidersTest extends SystemTestBase {

    @Test
    void columnPermisDetailsOfTheCallerForOneMenuAndRoute() {
        // User 2 holds column permission 5 and user 3 holds 6. Of the four detail rows, only (5,
        // 10, '/a', 'price') matches user 2's permission, menu 10 and route '/a', so it is the
        // single result.
        jdbc.update("INSERT INTO sys_user(user_id, user_name, column_permis_id) VALUES (2, 'amy', 5), (3, 'bob', 6)");
        jdbc.update("INSERT INTO sys_column_permis_detail(column_permis_id, menu_id, page_route, column_key) VALUES "
            + "(5, 10, '/a', 'price'), (5, 10, '/b', 'cost'), (5, 11, '/a', 'tax'), (6, 10, '/a', 'name')");
        List<ColumnPermisDetail> details = remote(RemoteColumnPermisService.class, login(2))
            .getColumnPermisDetail(10L, "/a");
        assertThat(details).extracting(ColumnPermisDetail::getColumnKey).containsExactly("price");
        // Without a token, the same call fails with a message mentioning the token, because the
        // result depends on who is logged in.
        assertThatThrownBy(() -> remote(RemoteColumnPermisService.class, null).getColumnPermisDetail(10L, "/a"))
            .hasMessageContaining("token");
    }

    @Test
    void deptNamesChildrenAndTree() {
        jdbc.update("INSERT INTO sys_org_manage(id, org_name) VALUES (1, 'Top'), (2, 'Mid'), (3, 'Leaf')");
        // Dept 4 hangs under dept 1 but has del_flag '2', which keeps it out of the child ids
        // checked below.
        jdbc.update("INSERT INTO sys_dept(dept_id, parent_id, dept_name, org_name_id, del_flag) VALUES "
            + "(1, 0, 'd1', 1, '0'), (2, 1, 'd2', 2, '0'), (3, 2, 'd3', 3, '0'), (4, 1, 'gone', 3, '2')");
        RemoteDeptService service = remote(RemoteDeptService.class, null);
        // Both getDept and getDeptName give the org name linked through org_name_id, "Mid" and
        // "Leaf". They do not give dept_name values such as 'd2'.
        assertThat(service.getDept(2L).getDeptName()).isEqualTo("Mid");
        assertThat(service.getDeptName(3L)).isEqualTo("Leaf");
        assertThat(service.getDept(9L)).isNull();
        // The child ids reach down two levels, from 1 to 2 to 3, and include the start id itself.
        assertThat(service.getChildOrgIdIncludeSelf(1L)).containsExactlyInAnyOrder(1L, 2L, 3L);
        List<Tree<Long>> tree = service.getOrgTree();
        // The tree has one root, Top. Node fields such as orgName and children are read as map
        // entries, and the children list is cast to Tree nodes without a check.
        assertThat(tree).hasSize(1);
        assertThat(tree.get(0).get("orgName")).isEqualTo("Top");
        Tree<Long> mid = (Tree<Long>) ((List<?>) tree.get(0).get("children")).get(0);
        assertThat(mid.get("orgName")).isEqualTo("Mid");
    }

    @Test
    void dictDataByTypeAllAndOneValue() {
        jdbc.update("INSERT INTO sys_dict_data(dict_sort, dict_label, dict_value, dict_type) VALUES "
            + "(2, 'Off', '1', 'status'), (1, 'On', '0', 'status'), (1, 'Male', '0', 'sex')");
        RemoteDictService service = remote(RemoteDictService.class, null);
        // Results are ordered by dict_sort, so "On" (sort 1) comes before "Off" (sort 2), though
        // "On" was inserted later.
        assertThat(service.selectDictDataByType("status")).extracting("dictLabel").containsExactly("On", "Off");
        assertThat(service.getAllDictData()).hasSize(3);
        // The two-argument form picks one entry by type and value. Value "9" has no row and gives
        // null.
        assertThat(service.selectDictDataByType("status", "1").getDictLabel()).isEqualTo("Off");
        assertThat(service.selectDictDataByType("status", "9")).isNull();
    }

    @Test
    void savesOperationLogAndLoginRecord() {
        SysOperLog operLog = new SysOperLog();
        operLog.setTitle("远程");
        SysLogininfor logininfor = new SysLogininfor();
        logininfor.setUserName("amy");
        RemoteLogService service = remote(RemoteLogService.class, null);
        // Both save methods return true. Each queryForObject below fails unless its table holds
        // exactly one row, so each call wrote one record.
        assertThat(service.saveLog(operLog)).isTrue();
        assertThat(service.saveLogininfor(logininfor)).isTrue();
        assertThat(jdbc.queryForObject("SELECT title FROM sys_oper_log", String.class)).isEqualTo("远程");
        assertThat(jdbc.queryForObject("SELECT user_name FROM sys_logininfor", String.class)).isEqualTo("amy");
    }

    @Test
    void roleInfoAndConfigValue() {
        jdbc.update("INSERT INTO sys_role(role_id, role_name, role_key) VALUES (4, 'Admin', 'admin')");
        jdbc.update("INSERT INTO sys_config(config_key, config_value) VALUES ('sys.skin', 'blue')");
        assertThat(remote(RemoteRoleService.class, null).getRoleInfo(4L).getRoleKey()).isEqualTo("admin");
        assertThat(remote(RemoteRoleService.class, null).getRoleInfo(5L)).isNull();
        assertThat(remote(RemoteSysConfigService.class, null).selectConfigByKey("sys.skin")).isEqualTo("blue");
    }

    @Test
    void menusByIdNameAndParent() {
        jdbc.update("INSERT INTO sys_menu(menu_id, menu_name, parent_id, order_num) VALUES "
            + "(1, 'System', 0, 1), (2, 'Users', 1, 2), (3, 'Roles', 1, 1)");
        RemoteSysMenuService service = remote(RemoteSysMenuService.class, null);
        assertThat(service.getSysMenuById(2L).getMenuName()).isEqualTo("Users");
        assertThat(service.getSysMenuById(9L)).isNull();
        assertThat(service.getSysMenuByName("System")).extracting("menuId").containsExactly(1L);
        // The children of menu 1 come back ordered by order_num, Roles (1) before Users (2). Menu
        // 3 has no children and gives an empty list.
        assertThat(service.getSysMenuByParentId(1L)).extracting("menuName").containsExactly("Roles", "Users");
        assertThat(service.getSysMenuByParentId(3L)).isEmpty();
    }

    @Test
    void postsByIdAllAndOfUser() {
        jdbc.update("INSERT INTO sys_post(post_id, post_code, post_name) VALUES (1, 'ceo', 'CEO'), (2, 'dev', 'Dev')");
        jdbc.update("INSERT INTO sys_user_post(user_id, post_id) VALUES (7, 2)");
        RemoteSysPostService service = remote(RemoteSysPostService.class, null);
        assertThat(service.getSysPostById(1L).getPostName()).isEqualTo("CEO");
        assertThat(service.getSysPostById(9L)).isNull();
        assertThat(service.getSysPostList()).hasSize(2);
        // A user's posts are found through sys_user_post: user 7 maps to post 2, "dev", and user 8
        // maps to nothing.
        assertThat(service.getSysPotByUser(7L)).extracting("postCode").containsExactly("dev");
        assertThat(service.getSysPotByUser(8L)).isEmpty();
    }

    @Test
    void teamGroupInfoAndList() {
        jdbc.update("INSERT INTO sys_team_group(id, team_group_name) VALUES (1, 'A'), (2, 'B')");
        RemoteTeamGroupService service = remote(RemoteTeamGroupService.class, null);
        TeamGroupVO group = service.getTeamGroupInfo(2L);
        // The provider maps the row's id into teamGroupId.
        assertThat(group.getTeamGroupId()).isEqualTo(2L);
        assertThat(group.getTeamGroupName()).isEqualTo("B");
        // Id 3 has no row and is simply left out. Each group is reduced to id plus name, so 1 and
        // "A" give "1A"; order is not checked.
        assertThat(service.getTeamGroupList(Arrays.asList(1L, 2L, 3L)).stream()
            .map(g -> g.getTeamGroupId() + g.getTeamGroupName()).collect(Collectors.toList()))
            .containsExactlyInAnyOrder("1A", "2B");
    }
}
