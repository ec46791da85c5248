/*
 * Renders the Condition.java template from /template/model/param into the param package's
 * directory; the output name is fixed, not table-based.
 */
package com.gitee.lanlato.utils_tools.code_generator.builder.model.param;

import com.gitee.lanlato.utils_common.exception.UniversalException;
import com.gitee.lanlato.utils_tools.code_generator.builder.controller.MybatisControllerBuilder;
import com.gitee.lanlato.utils_tools.code_generator.core.TemplateUtil;

import freemarker.template.Template;

import java.util.Map;

public class ConditionBuilder {
    public static void builder(Map<String, Object> dataModel, String outPath) {
        try {
            Template template = TemplateUtil.loadTemplate(MybatisControllerBuilder.class.getResource("/template/model/param").getPath(), "Condition.java");

            // For example, package_param "com.demo.param" gives
            // outPath/com/demo/param/Condition.java, so every call targets the same path.
            String packageParam = dataModel.get("package_param").toString().replace(".",  "/");

            TemplateUtil.writer(template, dataModel, outPath + "/" + packageParam +"/Condition.java");


        } catch (Exception e) {
            // A null package_param or missing template folder ends here wrapped as
            // UniversalException.
            throw new UniversalException(e);
        }
    }
}
