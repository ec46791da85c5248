/*
 * FreeMarker template for a Spring configuration whose Docket documents, in OpenAPI 3 form, every
 * path of the handlers under the root package. The ! after loginUserName renders a missing name as
 * empty, while nowTime must be present in the model.
 */
package ${package_config_swagger};

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import springfox.documentation.builders.PathSelectors;
import springfox.documentation.builders.RequestHandlerSelectors;
import springfox.documentation.oas.annotations.EnableOpenApi;
import springfox.documentation.spi.DocumentationType;
import springfox.documentation.spring.web.plugins.Docket;

/**
 * swagger 配置
 * @author ${loginUserName!}
 * @date ${nowTime}
 */
@Configuration
@EnableOpenApi
public class SwaggerConfig {

    @Bean
    public Docket docket() {
        return new Docket(DocumentationType.OAS_30)
                .select()
                .apis(RequestHandlerSelectors.basePackage("${root}"))
                .paths(PathSelectors.any())
                .build();
    }
}
