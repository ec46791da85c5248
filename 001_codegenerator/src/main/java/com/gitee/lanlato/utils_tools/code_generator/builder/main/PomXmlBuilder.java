/*
 * Renders pom.xml from pomXml.ftl in the main folder under freemarkerRootDir, after adding a
 * pomVersion entry taken from ProjectInfo.MODEL to the caller's map.
 */
package com.gitee.lanlato.utils_tools.code_generator.builder.main;

import com.gitee.lanlato.utils_common.base.ProjectInfo;
import com.gitee.lanlato.utils_common.exception.BizException;
import com.gitee.lanlato.utils_tools.code_generator.core.TemplateUtil;

import freemarker.template.Template;

import java.util.Map;

public class PomXmlBuilder {

    /**
     * 生成pom.xml
     */
    public static void builder(Map<String, Object> dataModel,String outPath) {

        try {
            String freemarkerRootDir = dataModel.get("freemarkerRootDir").toString();
            //pom模版
            Template template = TemplateUtil.loadTemplate(freemarkerRootDir + "/main", "pomXml.ftl");
            //动态获取modelJar的版本号
            dataModel.put("pomVersion", ProjectInfo.MODEL.getVersion());

            // pomVersion is put before writer runs so the template can use it; the pom lands
            // inside the package folders, e.g. outPath/com/demo/pom.xml for root com.demo.
            String root = dataModel.get("root").toString().replace(".", "/");

            TemplateUtil.writer(template, dataModel, outPath+"/"+ root + "/pom.xml");
        } catch (Exception e) {
            throw new BizException(e);
        }

    }


}
