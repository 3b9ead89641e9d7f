/*
 * Smoke test that the whole application starts on the test database with its schema created and
 * its Dubbo services exported.
 */
package com.sydetix.system;

import static org.assertj.core.api.Assertions.assertThat;

import java.util.stream.Collectors;

import org.apache.dubbo.rpc.model.FrameworkModel;
import org.junit.jupiter.api.Test;

/**
 * Starts from the shared base context, so the Dubbo port and the database settings are inherited.
 */
class ApplicationStartTest extends SystemTestBase {

    @Test
    void startsWithSchemaAndExportsTheNineProviders() throws Exception {
        // Exactly 19 tables must exist in the public schema; adding or dropping a table in the
        // schema breaks this count.
        assertThat(jdbc.queryForList("SELECT table_name FROM information_schema.tables WHERE table_schema = 'public'", String.class)).hasSize(19);
        // Interface names are shortened by removing the api package prefix. contains() allows
        // further providers besides the nine named.
        assertThat(FrameworkModel.defaultModel().getServiceRepository().allProviderModels().stream()
            .map(p -> p.getServiceModel().getInterfaceName().replace("com.sydetix.system.api.", ""))
            .collect(Collectors.toSet()))
            .contains("RemoteColumnPermisService", "RemoteDeptService", "RemoteDictService",
                "RemoteLogService", "RemoteRoleService", "RemoteSysConfigService", "RemoteSysMenuService",
                "RemoteSysPostService", "RemoteTeamGroupService");
    }
}
