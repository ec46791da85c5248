/*
 * Renders the MyBatis-Plus mapper interface for one table from MybatisPlusMapper.ftl in dal/mapper
 * under freemarkerRootDir, with the target package taken from package_dal_mapper.
 */
package com.gitee.lanlato.utils_tools.code_generator.builder.dal.mapper;

import com.gitee.lanlato.utils_common.exception.BizException;
import com.gitee.lanlato.utils_tools.code_generator.core.TemplateUtil;

import freemarker.template.Template;

import java.util.Map;

public class MybatisPlusMapperBuilder {

    /** 生成 DaoMapper 接口文件
     */
    public static void builder(Map<String, Object> modelMap,String outPath)  {
        try {

            //获取模板
            String freemarkerRootDir = modelMap.get("freemarkerRootDir").toString();
            Template template = TemplateUtil.loadTemplate(freemarkerRootDir + "/dal/mapper", "MybatisPlusMapper.ftl");

            //获取包名
            String packageMapper = modelMap.get("package_dal_mapper").toString().replace(".", "/");


            // Uses the same Table plus Mapper.java name as the MyBatis variant, e.g.
            // outPath/com/demo/mapper/UserMapper.java; a null Table yields nullMapper.java.
            TemplateUtil.writer(template, modelMap, outPath+"/"+packageMapper + "/" + modelMap.get("Table") + "Mapper.java");

        } catch (Exception e) {
            throw new BizException(e);
        }
    }




}
