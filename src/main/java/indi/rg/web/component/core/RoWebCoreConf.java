/*
 * Binds properties under the rp.core prefix into a Spring bean. Lombok supplies the accessors used
 * for binding. controllerBasePackages keeps its built-in default when the property is unset.
 */
package indi.rg.web.component.core;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

@Schema(description = "web项目与业务参数无关的系统核心配置信息")
@Component
@ConfigurationProperties(prefix = "rp.core")
@Data
public class  RoWebCoreConf {

    /**
     * Controller package base path
     * Supports multiple packages, separated by English commas
     */
    @Schema(description = "controller包基路径(多个包使用英文逗号分隔)")
    private String controllerBasePackages = "com.soft.hehe.controller";

}
