/*
 * Tests the data-role service in three parts. The first is how queryById derives org ids from
 * data_scope. The second is the full add, copy, update, page, status and delete cycle. The third
 * is the uniqueness and in-use checks. Roles are created in sequence, so generated role ids 1, 2
 * and 3 follow insert order.
 */
package com.sydetix.system.service;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.sydetix.common.mybatis.core.page.PageQuery;
import com.sydetix.system.SystemTestBase;
import com.sydetix.system.domain.dto.SysDataRoleDTO;
import com.sydetix.system.domain.vo.SysDataRoleVO;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

class SysDataRoleServiceTest extends SystemTestBase {

    @Autowired
    private SysDataRoleService service;

    private static SysDataRoleDTO dto(Long roleId, String name, String key) {
        SysDataRoleDTO dto = new SysDataRoleDTO();
        dto.setRoleId(roleId);
        dto.setRoleName(name);
        dto.setRoleKey(key);
        return dto;
    }

    @Test
    void orgIdsFollowTheDataScope() {
        // Depts 1, 2 and 3 form a chain, 4 is a second root, and 5 sits under 1 with del_flag '2'.
        jdbc.update("INSERT INTO sys_dept(dept_id, parent_id, del_flag) VALUES (1, 0, '0'), (2, 1, '0'), (3, 2, '0'), (4, 0, '0'), (5, 1, '2')");
        jdbc.update("INSERT INTO sys_data_role(role_id, data_scope, custom_permission) VALUES "
            + "(1, '2', '3,4'), (2, '4', NULL), (3, '3', NULL), (4, '1', NULL)");
        // Scope '2' reads the ids from custom_permission, so "3,4" gives 3 and 4 in that order.
        assertThat(service.queryById(1L, null).getOrgIdList()).containsExactly(3L, 4L);
        // Scope '4' gives the dept passed as the second argument plus its descendants that are not
        // flagged '2'. Passing 1 yields 1, 2 and 3 but not 5. Passing null gives nothing.
        assertThat(service.queryById(2L, 1L).getOrgIdList()).containsExactlyInAnyOrder(1L, 2L, 3L);
        assertThat(service.queryById(2L, null).getOrgIdList()).isEmpty();
        // Scope '3' gives only the passed dept, 2, without its child 3. Scope '1' gives every dept
        // row, 5 included.
        assertThat(service.queryById(3L, 2L).getOrgIdList()).containsExactly(2L);
        assertThat(service.queryById(4L, null).getOrgIdList()).containsExactlyInAnyOrder(1L, 2L, 3L, 4L, 5L);
    }

    @Test
    void addCopyUpdatePageChangeStatusAndDelete() {
        SysDataRoleDTO first = dto(null, "华东", "east");
        first.setRoleSort(2);
        first.setProductCategoryList(Arrays.asList("x", "y"));
        service.insertByDTO(first);
        assertThat(jdbc.queryForObject("SELECT product_category FROM sys_data_role", String.class)).isEqualTo("x,y");
        SysDataRoleDTO update = dto(1L, "华东", "east");
        update.setDataScope("2");
        update.setOrgIdList(Arrays.asList(5L, 6L));
        update.setProductCategoryList(Collections.singletonList("z"));
        service.updateByDTO(update);
        SysDataRoleDTO copy = dto(null, "华南", "south");
        copy.setRoleSort(1);
        copy.setCopyRoleId(1L);
        // Role 2 is copied from role 1. Its data_scope, custom_permission and product_category
        // come from role 1 as updated, though the copy DTO sets none of them.
        service.insertByDTO(copy);
        assertThat(jdbc.queryForMap("SELECT data_scope, custom_permission, product_category FROM sys_data_role WHERE role_id = 2"))
            .containsValues("2", "5,6", "z");
        service.insertByDTO(dto(null, "华北", "north"));
        Map<Long, SysDataRoleVO> page = new HashMap<>();
        // The filter "华" matches all three roles. Rows are keyed by id because their order is not
        // checked.
        service.queryPageList(dto(null, "华", null), new PageQuery()).getRows().forEach(r -> page.put(r.getRoleId(), r));
        // The stored "5,6" is split back into org ids. configPermis is true for role 1, which has
        // a scope and org ids, and false for the bare role 3.
        assertThat(page.get(1L).getOrgIdList()).containsExactly(5L, 6L);
        assertThat(page.get(1L).getProductCategoryList()).containsExactly("z");
        assertThat(page.get(1L).getConfigPermis()).isTrue();
        assertThat(page.get(3L).getConfigPermis()).isFalse();
        // The unfiltered list comes back as 3, 2, 1, not in insertion order.
        assertThat(service.queryList(dto(null, null, null))).extracting(SysDataRoleVO::getRoleId).containsExactly(3L, 2L, 1L);
        service.changeStatus(1L, "1");
        assertThat(jdbc.queryForObject("SELECT status FROM sys_data_role WHERE role_id = 1", String.class)).isEqualTo("1");
        service.deleteByIds(Arrays.asList(1L, 2L));
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM sys_data_role", Long.class)).isEqualTo(1);
    }

    @Test
    void namesAndKeysAreUniqueAndAnAssignedRoleIsKept() {
        service.insertByDTO(dto(null, "华东", "east"));
        service.insertByDTO(dto(null, "华南", "south"));
        assertThatThrownBy(() -> service.insertByDTO(dto(null, "华东", "x"))).hasMessage("新增'华东'失败，角色名称已存在");
        assertThatThrownBy(() -> service.insertByDTO(dto(null, "y", "east"))).hasMessage("新增'east'失败，角色编码已存在");
        // When an update clashes on the key, the message quotes the key "east", not the new name.
        assertThatThrownBy(() -> service.updateByDTO(dto(2L, "南", "east"))).hasMessage("修改'east'失败，角色编码已存在");
        jdbc.update("INSERT INTO sys_user(user_id, data_role_id) VALUES (5, 1)");
        // User 5 holds role 1, so the delete fails naming that role. Neither role is removed, not
        // even the unassigned role 2.
        assertThatThrownBy(() -> service.deleteByIds(Arrays.asList(2L, 1L))).hasMessage("华东已分配,不能删除");
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM sys_data_role", Long.class)).isEqualTo(2);
    }
}
