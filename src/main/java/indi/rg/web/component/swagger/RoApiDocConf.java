/*
 * Holds API-document group settings bound from the rp.api-doc.* properties. Fields left unset keep
 * their initial values. The @Schema descriptions document the settings themselves.
 */
package indi.rg.web.component.swagger;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

@Schema(description = "接口文档分组配置信息")
@Component
@ConfigurationProperties(prefix = "rp.api-doc")
@Data
public class RoApiDocConf {

    @Schema(description = "分组名称")
    private String groupName = "default";

    @Schema(description = "分组显示名称")
    private String groupDisplayName;

    @Schema(description = "文档标题")
    private String title;

    @Schema(description = "文档版本")
    private String version;

    @Schema(description = "文档描述")
    private String description;

    @Schema(description = "联系人")
    private String contact;

    @Schema(description = "联系邮箱")
    private String email;

    @Schema(description = "主页地址")
    private String homePage;

    @Schema(description = "匹配的接口路径")
    private String pathsToMatch = "/**";
}
