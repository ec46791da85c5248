/*
 * Renders the MyBatis mapper interface for one table. It loads MybatisMapper.ftl from dal/mapper
 * under freemarkerRootDir and hands it, with the model map and a computed path, to
 * TemplateUtil.writer.
 */
package com.gitee.lanlato.utils_tools.code_generator.builder.dal.mapper;

import com.gitee.lanlato.utils_common.exception.BizException;
import com.gitee.lanlato.utils_tools.code_generator.core.TemplateUtil;

import freemarker.template.Template;

import java.util.Map;

public class MybatisMapperBuilder {
    /**
     * 生成 DaoMapper 接口文件
     */
    public static void builder(Map<String, Object> modelMap, String outPath) {
        try {
            //获取模板
            String freemarkerRootDir = modelMap.get("freemarkerRootDir").toString();
            Template template = TemplateUtil.loadTemplate(freemarkerRootDir + "/dal/mapper", "MybatisMapper.ftl");
            //获取包名
            String packageMapper = modelMap.get("package_dal_mapper").toString().replace(".", "/");

            // Package com.demo.mapper with Table User gives
            // outPath/com/demo/mapper/UserMapper.java.
            TemplateUtil.writer(template, modelMap, outPath + "/" + packageMapper + "/" + modelMap.get("Table") + "Mapper.java");

        } catch (Exception e) {
            // Wraps any failure, such as a missing map entry, in BizException.
            throw new BizException(e);
        }
    }


}
