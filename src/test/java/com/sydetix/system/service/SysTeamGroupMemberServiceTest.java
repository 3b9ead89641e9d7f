/*
 * Adds, updates, filters, pages and deletes team-group members through the service. Every DTO from
 * dto() belongs to team group 1, and the generated ids 1 and 2 follow insert order.
 */
package com.sydetix.system.service;

import static org.assertj.core.api.Assertions.assertThat;

import com.sydetix.common.mybatis.core.page.PageQuery;
import com.sydetix.system.SystemTestBase;
import com.sydetix.system.domain.dto.SysTeamGroupMemberDTO;

import java.util.Collections;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

class SysTeamGroupMemberServiceTest extends SystemTestBase {

    @Autowired
    private SysTeamGroupMemberService service;

    private static SysTeamGroupMemberDTO dto(Long id, Long userId, String orgId) {
        SysTeamGroupMemberDTO dto = new SysTeamGroupMemberDTO();
        dto.setId(id);
        dto.setTeamGroupId(1L);
        dto.setUserId(userId);
        dto.setOrgId(orgId);
        return dto;
    }

    @Test
    void addUpdateQueryAndDeleteMembers() {
        service.insertByDTO(dto(null, 7L, "o1"));
        service.insertByDTO(dto(null, 8L, "o2"));
        // Moves member 2 to user 9 and org "o1", so both members now share "o1".
        service.updateByDTO(dto(2L, 9L, "o1"));
        assertThat(service.queryById(2L).getUserId()).isEqualTo(9L);
        assertThat(service.queryList(dto(null, null, "o1"))).hasSize(2);
        // A blank orgId is not used as a filter, so only userId 9 narrows the list, leaving one
        // row.
        assertThat(service.queryList(dto(null, 9L, " "))).hasSize(1);
        assertThat(service.queryPageList(dto(null, null, null), new PageQuery()).getTotal()).isEqualTo(2);
        service.deleteByIds(Collections.singletonList(1L));
        // After deleting id 1, only the updated member, user 9, remains.
        assertThat(service.queryList(dto(null, null, null))).extracting("userId").containsExactly(9L);
    }
}
