/*
 * Checks that isSensitive follows the logged-in user: user 1 gets false, meaning unmasked data,
 * while user 2 gets true.
 */
package com.sydetix.system.service;

import static org.assertj.core.api.Assertions.assertThat;

import com.sydetix.common.core.service.SensitiveService;
import com.sydetix.system.SystemTestBase;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

class SysSensitiveServiceTest extends SystemTestBase {

    @Autowired
    private SensitiveService service;

    @Test
    void onlyTheAdministratorSeesUnmaskedData() {
        actAs(login(1));
        assertThat(service.isSensitive()).isFalse();
        actAs(login(2));
        assertThat(service.isSensitive()).isTrue();
    }
}
