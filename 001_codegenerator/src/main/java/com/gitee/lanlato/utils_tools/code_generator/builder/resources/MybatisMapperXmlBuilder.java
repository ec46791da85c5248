/*
 * Renders the MybatisMapperXml.java template from /template/resources into a per-table Mapper.xml
 * under outPath/resources.
 */
package com.gitee.lanlato.utils_tools.code_generator.builder.resources;

import com.gitee.lanlato.utils_common.exception.BizException;
import com.gitee.lanlato.utils_tools.code_generator.builder.controller.MybatisControllerBuilder;
import com.gitee.lanlato.utils_tools.code_generator.core.TemplateUtil;

import freemarker.template.Template;

import java.util.Map;

public class MybatisMapperXmlBuilder {

    public static void builder(Map<String, Object> modelMap, String outPath) {
       try {
           Template template = TemplateUtil.loadTemplate(MybatisControllerBuilder.class.getResource("/template/resources").getPath(), "MybatisMapperXml.java");

            // Unlike the Java builders, dots are not turned into slashes, so the value is a
            // literal subfolder: "mapper" with Table "User" gives
            // outPath/resources/mapper/UserMapper.xml.
            String mapperPackage = modelMap.get("package_mapperxml").toString();

            TemplateUtil.writer(template, modelMap, outPath + "/resources/" + mapperPackage +"/"+ modelMap.get("Table") + "Mapper.xml" );
       }catch (Exception e){
           throw new BizException(e);
       }

    }
}
