/*
 * Renders the MyBatis controller for one table. It loads MybatisController.ftl from the controller
 * folder under freemarkerRootDir and passes it, the model map and a target path to
 * TemplateUtil.writer.
 */
package com.gitee.lanlato.utils_tools.code_generator.builder.controller;

import com.gitee.lanlato.utils_common.exception.BizException;
import com.gitee.lanlato.utils_tools.code_generator.core.TemplateUtil;

import freemarker.template.Template;

import java.util.Map;

public class MybatisControllerBuilder {
    /**
     * 生成controller
     */
    public static void builder(Map<String, Object> modelMap,String outPath) {
        try {
            //获取模板
            String freemarkerRootDir = modelMap.get("freemarkerRootDir").toString();
            Template template = TemplateUtil.loadTemplate(freemarkerRootDir + "/controller", "MybatisController.ftl");
            //获取包名
            String packageController = modelMap.get("package_controller").toString().replace(".", "/");
            // Package com.demo.web with Table User gives outPath/com/demo/web/UserController.java;
            // a missing Table is concatenated as the text null.
            TemplateUtil.writer(template, modelMap, outPath + "/" + packageController + "/" + modelMap.get("Table") + "Controller.java");
        } catch (Exception e) {
            throw new BizException(e);
        }
    }


}
