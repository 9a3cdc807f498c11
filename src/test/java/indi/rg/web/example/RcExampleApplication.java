/*
 * Test-only Spring Boot entry point. Scanning indi.rg.web registers this library's components
 * alongside the example controller and mapper.
 */
package indi.rg.web.example;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * @Description: 示例应用：扫描 indi.rg.web 注册本库的组件
 */
@SpringBootApplication(scanBasePackages = "indi.rg.web")
public class RcExampleApplication {

    public static void main(String[] args) {
        SpringApplication.run(RcExampleApplication.class, args);
    }
}
