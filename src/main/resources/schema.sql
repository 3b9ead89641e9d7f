CREATE TABLE IF NOT EXISTS sys_notice (
    notice_id      BIGINT       NOT NULL AUTO_INCREMENT,
    notice_title   VARCHAR(50)  NOT NULL,
    notice_type    CHAR(1),
    notice_content VARCHAR(2000),
    status         CHAR(1)      DEFAULT '0',
    PRIMARY KEY (notice_id)
);

CREATE TABLE IF NOT EXISTS sys_org_manage (
    id          BIGINT       NOT NULL AUTO_INCREMENT,
    org_name    VARCHAR(100) NOT NULL,
    org_type    VARCHAR(20),
    description VARCHAR(500),
    status      CHAR(1)      DEFAULT '0',
    create_time DATETIME     DEFAULT CURRENT_TIMESTAMP,
    update_time DATETIME     DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
    PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS sys_org_post (
    id      BIGINT NOT NULL AUTO_INCREMENT,
    org_id  BIGINT,
    post_id BIGINT,
    PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS sys_team_group (
    id              BIGINT      NOT NULL AUTO_INCREMENT,
    team_group_name VARCHAR(100),
    org_id          VARCHAR(64),
    depart_id       BIGINT,
    tenant_id       BIGINT,
    create_time     DATETIME    DEFAULT CURRENT_TIMESTAMP,
    update_time     DATETIME    DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
    PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS sys_team_group_member (
    id            BIGINT      NOT NULL AUTO_INCREMENT,
    team_group_id BIGINT,
    user_id       BIGINT,
    org_id        VARCHAR(64),
    depart_id     BIGINT,
    tenant_id     BIGINT,
    create_time   DATETIME    DEFAULT CURRENT_TIMESTAMP,
    update_time   DATETIME    DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
    PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS sys_tenant (
    id          BIGINT       NOT NULL AUTO_INCREMENT,
    tenant_name VARCHAR(100),
    create_time DATETIME     DEFAULT CURRENT_TIMESTAMP,
    update_time DATETIME     DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
    PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS sys_column_permis (
    id          BIGINT       NOT NULL AUTO_INCREMENT,
    permis_name VARCHAR(100),
    role_key    VARCHAR(100),
    description VARCHAR(500),
    status      CHAR(1)      DEFAULT '0',
    create_time DATETIME     DEFAULT CURRENT_TIMESTAMP,
    update_time DATETIME     DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
    PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS sys_column_permis_detail (
    id               BIGINT       NOT NULL AUTO_INCREMENT,
    column_permis_id BIGINT,
    menu_id          BIGINT,
    page_route       VARCHAR(255),
    column_key       VARCHAR(100),
    column_name      VARCHAR(100),
    PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS sys_data_role (
    role_id           BIGINT        NOT NULL AUTO_INCREMENT,
    role_name         VARCHAR(100),
    role_key          VARCHAR(100),
    role_sort         INT,
    data_scope        CHAR(1),
    custom_permission VARCHAR(2000),
    status            CHAR(1)       DEFAULT '0',
    product_category  VARCHAR(500),
    belong_category   VARCHAR(100),
    create_time       DATETIME      DEFAULT CURRENT_TIMESTAMP,
    update_time       DATETIME      DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
    PRIMARY KEY (role_id)
);

CREATE TABLE IF NOT EXISTS sys_user (
    user_id          BIGINT      NOT NULL AUTO_INCREMENT,
    user_name        VARCHAR(30),
    dept_id          BIGINT,
    column_permis_id BIGINT,
    data_role_id     BIGINT,
    PRIMARY KEY (user_id)
);

CREATE TABLE IF NOT EXISTS sys_dept (
    dept_id     BIGINT      NOT NULL AUTO_INCREMENT,
    parent_id   BIGINT      DEFAULT 0,
    dept_name   VARCHAR(100),
    org_name_id BIGINT,
    del_flag    CHAR(1)     DEFAULT '0',
    PRIMARY KEY (dept_id)
);

CREATE TABLE IF NOT EXISTS sys_dict_data (
    dict_code  BIGINT       NOT NULL AUTO_INCREMENT,
    dict_sort  INT          DEFAULT 0,
    dict_label VARCHAR(100),
    dict_value VARCHAR(100),
    dict_type  VARCHAR(100),
    PRIMARY KEY (dict_code)
);

CREATE TABLE IF NOT EXISTS sys_oper_log (
    oper_id        BIGINT        NOT NULL AUTO_INCREMENT,
    title          VARCHAR(50),
    business_type  VARCHAR(20),
    method         VARCHAR(200),
    request_method VARCHAR(10),
    oper_url       VARCHAR(255),
    status         INT,
    error_msg      VARCHAR(2000),
    oper_time      DATETIME,
    PRIMARY KEY (oper_id)
);

CREATE TABLE IF NOT EXISTS sys_logininfor (
    info_id    BIGINT       NOT NULL AUTO_INCREMENT,
    user_name  VARCHAR(50),
    ipaddr     VARCHAR(128),
    status     CHAR(1),
    msg        VARCHAR(255),
    login_time DATETIME,
    PRIMARY KEY (info_id)
);

CREATE TABLE IF NOT EXISTS sys_role (
    role_id   BIGINT       NOT NULL AUTO_INCREMENT,
    role_name VARCHAR(30),
    role_key  VARCHAR(100),
    status    CHAR(1)      DEFAULT '0',
    PRIMARY KEY (role_id)
);

CREATE TABLE IF NOT EXISTS sys_config (
    config_id    BIGINT       NOT NULL AUTO_INCREMENT,
    config_name  VARCHAR(100),
    config_key   VARCHAR(100),
    config_value VARCHAR(500),
    PRIMARY KEY (config_id)
);

CREATE TABLE IF NOT EXISTS sys_menu (
    menu_id   BIGINT       NOT NULL AUTO_INCREMENT,
    menu_name VARCHAR(50),
    parent_id BIGINT       DEFAULT 0,
    order_num INT          DEFAULT 0,
    path      VARCHAR(200),
    menu_type CHAR(1),
    perms     VARCHAR(100),
    PRIMARY KEY (menu_id)
);

CREATE TABLE IF NOT EXISTS sys_post (
    post_id   BIGINT      NOT NULL AUTO_INCREMENT,
    post_code VARCHAR(64),
    post_name VARCHAR(50),
    status    CHAR(1)     DEFAULT '0',
    PRIMARY KEY (post_id)
);

CREATE TABLE IF NOT EXISTS sys_user_post (
    user_id BIGINT NOT NULL,
    post_id BIGINT NOT NULL,
    PRIMARY KEY (user_id, post_id)
);
