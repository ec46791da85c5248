/*
 * Renders Mapper.ftl into an XML mapper file named after the Table entry plus "Mapper.xml",
 * beneath a resources folder of the output path.
 */
package com.gitee.lanlato.utils_tools.code_generator.builder.resources;

import com.gitee.lanlato.utils_common.exception.BizException;
import com.gitee.lanlato.utils_tools.code_generator.core.TemplateUtil;

import freemarker.template.Template;

import java.util.Map;

public class MapperXmlBuilder {
    /**
     * 构建mapper.xml文件
     */
    public static void builder(Map<String, Object> modelMap, String outPath) {
        try {
            //获取模板
            String freemarkerRootDir = modelMap.get("freemarkerRootDir").toString();;
            Template template = TemplateUtil.loadTemplate(freemarkerRootDir+"/resources", "Mapper.ftl");
            // Used as given, unlike the Java builders, which replace dots with slashes; e.g.
            // "mapper" with Table "User" gives outPath/resources/mapper/UserMapper.xml.
            String mapperPackage = modelMap.get("package_mapperxml").toString();
            //输出文件
            TemplateUtil.writer(template, modelMap, outPath + "/resources/" + mapperPackage + "/" + modelMap.get("Table") + "Mapper.xml");
        } catch (Exception e) {
            throw new BizException(e);
        }
    }
}
