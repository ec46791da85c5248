/*
 * Renders the MybatisPlusMapperXml.java template from /template/resources into a per-table
 * Mapper.xml, the same target file name the plain MyBatis mapper builder uses.
 */
package com.gitee.lanlato.utils_tools.code_generator.builder.resources;

import com.gitee.lanlato.utils_common.exception.BizException;
import com.gitee.lanlato.utils_tools.code_generator.builder.controller.MybatisControllerBuilder;
import com.gitee.lanlato.utils_tools.code_generator.core.TemplateUtil;

import freemarker.template.Template;

import java.util.Map;

public class MybatisPlusMapperXmlBuilder {

    public static void builder(Map<String, Object> modelMap, String outPath) {
       try {
           Template template = TemplateUtil.loadTemplate(MybatisControllerBuilder.class.getResource("/template/resources").getPath(), "MybatisPlusMapperXml.java");

            // package_mapperxml is used as a literal folder without dot conversion; a null entry
            // throws NullPointerException, rethrown as BizException.
            String mapperPackage = modelMap.get("package_mapperxml").toString();

            TemplateUtil.writer(template, modelMap, outPath + "/resources/" + mapperPackage +"/"+ modelMap.get("Table") + "Mapper.xml" );
       }catch (Exception e){
           throw new BizException(e);
       }

    }
}
