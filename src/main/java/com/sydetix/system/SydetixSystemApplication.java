/*
 * Boots the system module as a Spring Boot application scanning all com.sydetix packages,
 * registering interfaces under any mapper package as MyBatis mappers and enabling Dubbo.
 */
package com.sydetix.system;

import org.apache.dubbo.config.spring.context.annotation.EnableDubbo;
import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * 系统模块启动类
 */
@EnableDubbo
@MapperScan("com.sydetix.**.mapper")
@SpringBootApplication(scanBasePackages = "com.sydetix")
public class SydetixSystemApplication {

    public static void main(String[] args) {
        SpringApplication.run(SydetixSystemApplication.class, args);
    }
}
