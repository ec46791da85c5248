/*
 * Renders Service.ftl from the shared model into a file named after the Table entry plus
 * "Service.java", under the service package directory with dots turned into slashes.
 */
package com.gitee.lanlato.utils_tools.code_generator.builder.service;

import com.gitee.lanlato.utils_common.exception.BizException;
import com.gitee.lanlato.utils_tools.code_generator.core.TemplateUtil;

import freemarker.template.Template;

import java.util.Map;

public class ServiceBuilder {

    public static void builder(Map<String, Object> modelMap, String outPath) {
        try {
            //获取模板
          String freemarkerRootDir = modelMap.get("freemarkerRootDir").toString();;
            Template template = TemplateUtil.loadTemplate(freemarkerRootDir+"/service", "Service.ftl");
            String package_service = modelMap.get("package_service").toString().replace(".", "/");
            //输出文件
            TemplateUtil.writer(template, modelMap, outPath + "/" + package_service + "/" + modelMap.get("Table") + "Service.java");
        } catch (Exception e) {
            // Template loading, a missing map key or a write error all surface as a BizException
            // wrapping the cause.
            throw new BizException(e);
        }


    }
}
