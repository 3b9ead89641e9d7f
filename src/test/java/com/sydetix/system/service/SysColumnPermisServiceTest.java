/*
 * Tests the column-permission service and its detail service directly against the database. The
 * first test builds three permissions in sequence, so their generated ids 1, 2 and 3 follow insert
 * order, and later calls rely on them. The second test covers uniqueness of name and key, and the
 * refusal to delete a permission that a user holds. The third covers the detail service on its
 * own.
 */
package com.sydetix.system.service;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;
import static org.assertj.core.groups.Tuple.tuple;

import com.sydetix.common.mybatis.core.page.PageQuery;
import com.sydetix.system.SystemTestBase;
import com.sydetix.system.domain.SysColumnPermisDetail;
import com.sydetix.system.domain.dto.SysColumnPermisDTO;
import com.sydetix.system.domain.dto.SysColumnPermisDetailDTO;
import com.sydetix.system.domain.vo.SysColumnPermisVO;

import java.util.Arrays;
import java.util.Collections;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

class SysColumnPermisServiceTest extends SystemTestBase {

    @Autowired
    private SysColumnPermisService service;

    @Autowired
    private SysColumnPermisDetailService detailService;

    private static SysColumnPermisDTO dto(Long id, String name, String key) {
        SysColumnPermisDTO dto = new SysColumnPermisDTO();
        dto.setId(id);
        dto.setPermisName(name);
        dto.setRoleKey(key);
        return dto;
    }

    /**
     * Every detail made here belongs to menu 10; only the permission id and the column key vary.
     */
    private static SysColumnPermisDetail detail(Long columnPermisId, String columnKey) {
        SysColumnPermisDetail detail = new SysColumnPermisDetail();
        detail.setColumnPermisId(columnPermisId);
        detail.setMenuId(10L);
        detail.setColumnKey(columnKey);
        return detail;
    }

    @Test
    void addCopyReplaceDetailsPageUpdateAndDelete() {
        service.insertByDTO(dto(null, "财务", "fin"));
        SysColumnPermisDetailDTO details = new SysColumnPermisDetailDTO();
        details.setColumnPermisId(1L);
        details.setDetailList(Arrays.asList(detail(1L, "price"), detail(1L, "cost")));
        service.updateList(details);
        // The second updateList carries only "tax", whose own permission id is null, and it
        // replaces price and cost. The check below shows "tax" is stored under the DTO's id 1.
        details.setDetailList(Collections.singletonList(detail(null, "tax")));
        service.updateList(details);
        SysColumnPermisDTO copy = dto(null, "财务副本", "fin2");
        copy.setCopyColumnPermisId(1L);
        // Copying from id 1 gives the new permission 2 a copy of its details, which is the "2tax"
        // row.
        service.insertByDTO(copy);
        service.insertByDTO(dto(null, "空", "none"));
        assertThat(jdbc.queryForList("SELECT column_permis_id || column_key FROM sys_column_permis_detail ORDER BY id",
            String.class)).containsExactly("1tax", "2tax");
        // The name filter "财务" also matches "财务副本", so ids 1 and 2 both appear, each with
        // configPermis true because it has details. Id 3 has no details and reports false.
        assertThat(service.queryPageList(dto(null, "财务", null), new PageQuery()).getRows())
            .extracting(SysColumnPermisVO::getId, SysColumnPermisVO::getConfigPermis).contains(
                tuple(1L, true), tuple(2L, true));
        assertThat(service.queryPageList(dto(null, "空", null), new PageQuery()).getRows().get(0).getConfigPermis()).isFalse();
        assertThat(service.queryList(dto(null, null, "none"))).hasSize(1);
        service.updateByDTO(dto(3L, "空白", "none"));
        assertThat(service.queryById(3L).getPermisName()).isEqualTo("空白");
        // Deleting 2 and 3 also drops 2's detail row, leaving one permission and one detail.
        service.deleteByIds(Arrays.asList(2L, 3L));
        assertThat(service.queryList(dto(null, null, null))).extracting(SysColumnPermisVO::getId).containsExactly(1L);
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM sys_column_permis_detail", Long.class)).isEqualTo(1);
    }

    @Test
    void namesAndKeysAreUniqueAndAPermissionInUseIsKept() {
        service.insertByDTO(dto(null, "财务", "fin"));
        service.insertByDTO(dto(null, "人事", "hr"));
        assertThatThrownBy(() -> service.insertByDTO(dto(null, "财务", "x"))).hasMessage("新增'财务'失败，权限名称已存在");
        assertThatThrownBy(() -> service.insertByDTO(dto(null, "y", "fin"))).hasMessage("新增'fin'失败，权限编码已存在");
        // Renaming id 2 to id 1's name fails. The next line, where id 1 keeps its own name and
        // key, passes, so a row is not compared with itself.
        assertThatThrownBy(() -> service.updateByDTO(dto(2L, "财务", "hr"))).hasMessage("修改'财务'失败，权限名称已存在");
        service.updateByDTO(dto(1L, "财务", "fin"));
        jdbc.update("INSERT INTO sys_user(user_id, column_permis_id) VALUES (5, 1)");
        // User 5 holds permission 1, so the call fails. The count of 2 afterwards shows that the
        // unused id 2 in the same call was not deleted either.
        assertThatThrownBy(() -> service.deleteByIds(Arrays.asList(2L, 1L))).hasMessage("列权限已经被使用，不可删除！");
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM sys_column_permis", Long.class)).isEqualTo(2);
    }

    @Test
    void detailOneAndDeleteSeveral() {
        // Generated ids 1, 2 and 3 follow insert order, so id 2 is 'b'.
        jdbc.update("INSERT INTO sys_column_permis_detail(column_permis_id, column_key) VALUES (1, 'a'), (1, 'b'), (1, 'c')");
        assertThat(detailService.queryById(2L).getColumnKey()).isEqualTo("b");
        detailService.deleteByIds(Arrays.asList(1L, 3L));
        assertThat(jdbc.queryForList("SELECT column_key FROM sys_column_permis_detail", String.class)).containsExactly("b");
    }
}
