/*
 * Renders EntityParam.ftl from the shared data model into a param source file named after the
 * Table entry plus paramSuffix, under the package path with dots turned into slashes.
 */
package com.gitee.lanlato.utils_tools.code_generator.builder.model.param;

import com.gitee.lanlato.utils_common.exception.BizException;
import com.gitee.lanlato.utils_tools.code_generator.core.TemplateUtil;

import freemarker.template.Template;

import java.util.Map;

public class EntityParamBuilder {

    public static void builder(Map<String, Object> dataModel, String outPath) {
        try {
            String paramSuffix = dataModel.get("paramSuffix").toString();
            String packageParam = dataModel.get("package_param").toString().replace(".", "/");
            //第一步：选择模板
            String freemarkerRootDir = dataModel.get("freemarkerRootDir").toString();;
            Template template = TemplateUtil.loadTemplate(freemarkerRootDir +"/model/param", "EntityParam.ftl");
            //第二步：添充数据，并且输出文件
            TemplateUtil.writer(template, dataModel, outPath + "/" + packageParam + "/" + dataModel.get("Table") +paramSuffix+ ".java");
        } catch (Exception e) {
           // Any failure, including a missing map key, leaves this method as a BizException
           // wrapping the cause.
           throw new BizException(e);
        }

    }


}
