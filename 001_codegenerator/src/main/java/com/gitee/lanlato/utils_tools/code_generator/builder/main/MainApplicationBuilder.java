/*
 * Renders the MainApplication.java entry class from MainApplication.ftl in the main folder under
 * freemarkerRootDir, placing it under the folder derived from the root entry.
 */
package com.gitee.lanlato.utils_tools.code_generator.builder.main;

import com.gitee.lanlato.utils_common.exception.BizException;
import com.gitee.lanlato.utils_tools.code_generator.core.TemplateUtil;

import freemarker.template.Template;

import java.util.Map;

public class MainApplicationBuilder {
    /**
     *  生成主程序
     */
    public static void builder(Map<String, Object> dataModel,String outPath) {
        try {

            String freemarkerRootDir = dataModel.get("freemarkerRootDir").toString();
            //主程序模版
            Template template = TemplateUtil.loadTemplate(freemarkerRootDir + "/main", "MainApplication.ftl");

            // A root of com.demo becomes com/demo, so output lands at
            // outPath/com/demo/MainApplication.java.
            String root = dataModel.get("root").toString().replace(".", "/");

            TemplateUtil.writer(template, dataModel, outPath+"/"+ root + "/MainApplication.java");
        } catch (Exception e) {
            // A missing root or freemarkerRootDir surfaces as BizException.
            throw new BizException(e);
        }
    }

}
