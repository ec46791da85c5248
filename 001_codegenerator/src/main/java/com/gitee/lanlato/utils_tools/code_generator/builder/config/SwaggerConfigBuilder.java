/*
 * Renders the Swagger configuration class. It loads the SwaggerConfig.java template from the
 * config folder under freemarkerRootDir and hands it, with the whole model map, to
 * TemplateUtil.writer under a path built from the package_config_swagger entry.
 */
package com.gitee.lanlato.utils_tools.code_generator.builder.config;

import com.gitee.lanlato.utils_common.exception.BizException;
import com.gitee.lanlato.utils_tools.code_generator.core.TemplateUtil;

import freemarker.template.Template;

import java.util.Map;

public class SwaggerConfigBuilder {
    /**
     * 生成 Swagger 配置文件
     */
    public static void builder(Map<String, Object> modelMap, String outPath) {
        try {
            //获取模板
            String freemarkerRootDir = modelMap.get("freemarkerRootDir").toString();
            Template template = TemplateUtil.loadTemplate(freemarkerRootDir + "/config", "SwaggerConfig.java");
            //获取包名
            String path = modelMap.get("package_config_swagger").toString().replace(".", "/");
            TemplateUtil.writer(template, modelMap, outPath + "/" + path + "/SwaggerConfig.java");
        } catch (Exception e) {
            throw new BizException(e);
        }
    }

}
