/*
 * Subclasses get MockMvc and JdbcTemplate plus helpers to send JSON, create sa-token sessions that
 * carry a permission list, bind a token to the calling thread, and call this application's
 * exported services through cached Dubbo references on DUBBO_PORT. Every test starts from empty
 * tables whose ids count from 1, so tests can assert ids such as 1 and 2.
 */
package com.sydetix.system;

import cn.dev33.satoken.stp.StpUtil;

import com.sydetix.common.satoken.config.SaPermissionImpl;

import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.dubbo.config.ReferenceConfig;
import org.junit.jupiter.api.BeforeEach;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/**
 * 测试基类：H2（MySQL 模式）上启动整个程序，每个测试前清空全部表
 */
@AutoConfigureMockMvc
@SpringBootTest(properties = {
    "spring.datasource.url=jdbc:h2:mem:system;MODE=MySQL;DATABASE_TO_LOWER=TRUE",
    "spring.datasource.username=sa", "spring.datasource.password=",
    "dubbo.protocol.port=" + SystemTestBase.DUBBO_PORT})
public abstract class SystemTestBase {

    // The exported provider and the reference URL in remote() both use this port.
    static final int DUBBO_PORT = 20890;

    // Static, so one Dubbo reference per interface is built once and reused by every test in the
    // JVM.
    private static final Map<Class<?>, Object> REFERENCES = new ConcurrentHashMap<>();

    @Autowired
    protected MockMvc mvc;

    @Autowired
    protected JdbcTemplate jdbc;

    @BeforeEach
    void clearTables() {
        // Table names are read from the schema, so new tables are cleared without editing this
        // loop.
        for (String table : jdbc.queryForList("SELECT table_name FROM information_schema.tables WHERE table_schema = 'public'", String.class)) {
            // RESTART IDENTITY resets the auto-increment counters, so the first row inserted in
            // each test gets id 1.
            jdbc.execute("TRUNCATE TABLE " + table + " RESTART IDENTITY");
        }
        // Drops any request that actAs or remote bound to this thread in an earlier test.
        RequestContextHolder.resetRequestAttributes();
    }

    /**
     * 发送带 JSON 请求体的请求
     */
    protected ResultActions send(MockHttpServletRequestBuilder request, String json) throws Exception {
        // The returned ResultActions lets callers chain jsonPath expectations.
        return mvc.perform(request.contentType(MediaType.APPLICATION_JSON).content(json));
    }

    /**
     * 以给定用户与权限登录，返回 token（登录服务在本模块之外）
     */
    protected String login(long userId, String... permissions) {
        // Creates the session directly for this user id, with no login endpoint involved.
        String token = StpUtil.createLoginSession(userId);
        // Stores the permission strings under SaPermissionImpl.PERMISSION_KEY, the key the
        // endpoint checks in these tests depend on.
        StpUtil.getSessionByLoginId(userId).set(SaPermissionImpl.PERMISSION_KEY, Arrays.asList(permissions));
        return token;
    }

    /**
     * 让当前线程像带着该 token 的请求一样执行
     */
    protected void actAs(String token) {
        // The token goes in the satoken header of a mock request bound to this thread, so code
        // that reads the current request sees the token.
        MockHttpServletRequest request = new MockHttpServletRequest();
        request.addHeader("satoken", token);
        RequestContextHolder.setRequestAttributes(new ServletRequestAttributes(request));
    }

    /**
     * 经真实 Dubbo 连接调用本程序导出的服务；token 非空时如同在带该 token 的请求中调用，由 sa-token-dubbo3 传递
     */
    @SuppressWarnings("unchecked")
    protected <T> T remote(Class<T> type, String token) {
        // With no token, any request bound earlier is removed, so the call carries no login.
        if (token == null) {
            RequestContextHolder.resetRequestAttributes();
        } else {
            actAs(token);
        }
        // Each interface gets its reference once. Later calls reuse the same proxy, and the token
        // comes from the thread state at call time, not from when the proxy was made.
        return (T) REFERENCES.computeIfAbsent(type, t -> {
            ReferenceConfig<T> reference = new ReferenceConfig<>();
            reference.setInterface(type);
            // A direct URL sends calls to this application's own provider without going through a
            // registry.
            reference.setUrl("dubbo://127.0.0.1:" + DUBBO_PORT);
            return reference.get();
        });
    }
}
