/*
 * Registers one springdoc API group whose name, display name and document info (title, version,
 * description, contact) come from the doc settings. The customizer runs on the OpenAPI model
 * generated for this group and replaces its info block. Only controllers in the configured base
 * packages, on paths matching the configured patterns, are included.
 */
package indi.rg.web.component.swagger;

import indi.rg.web.component.core.RoWebCoreConf;

import io.swagger.v3.oas.models.info.Contact;
import io.swagger.v3.oas.models.info.Info;

import org.springdoc.core.models.GroupedOpenApi;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * Default API documentation group built from the configured doc settings.
 **/
@Configuration
public class RcSwaggerCustomization {

    @Autowired
    private RoApiDocConf apiDocConf;

    @Autowired
    private RoWebCoreConf webCoreConf;

    @Bean
    public GroupedOpenApi defaultGroup() {

        return GroupedOpenApi.builder()
                .group(apiDocConf.getGroupName())
                .displayName(apiDocConf.getGroupDisplayName())
                .addOpenApiCustomizer(openApi -> openApi
                        .info(new Info()
                                .title(apiDocConf.getTitle())
                                .version(apiDocConf.getVersion())
                                .description(apiDocConf.getDescription())
                                .contact(new Contact()
                                        .name(apiDocConf.getContact())
                                        .email(apiDocConf.getEmail())
                                        .url(apiDocConf.getHomePage())
                                )))
                .packagesToScan(webCoreConf.getControllerBasePackages().split(","))
                .pathsToMatch(apiDocConf.getPathsToMatch())
                .build();

    }
}
