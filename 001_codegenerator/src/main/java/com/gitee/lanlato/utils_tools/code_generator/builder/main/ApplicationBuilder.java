/*
 * Renders the Application.java template from classpath folder /template/main into a file under the
 * root package's directory.
 */
package com.gitee.lanlato.utils_tools.code_generator.builder.main;

import com.gitee.lanlato.utils_common.exception.UniversalException;
import com.gitee.lanlato.utils_tools.code_generator.builder.controller.MybatisControllerBuilder;
import com.gitee.lanlato.utils_tools.code_generator.core.TemplateUtil;

import freemarker.template.Template;

import java.util.Map;

public class ApplicationBuilder {

    public static void builder(Map<String, Object> dataModel, String outPath) {
        try {
            Template template = TemplateUtil.loadTemplate(MybatisControllerBuilder.class.getResource("/template/main").getPath(), "Application.java");

            // Dots become folders: root "com.demo" with Table "User" yields
            // outPath/com/demo/UserApplication.java.
            String root = dataModel.get("root").toString().replace(".",  "/");

            TemplateUtil.writer(template, dataModel, outPath + "/"+root + "/" +dataModel.get("Table")+ "Application.java");


        } catch (Exception e) {
            // A missing template folder or null "root" entry surfaces here as a wrapped exception.
            throw new UniversalException(e);
        }
    }
}
