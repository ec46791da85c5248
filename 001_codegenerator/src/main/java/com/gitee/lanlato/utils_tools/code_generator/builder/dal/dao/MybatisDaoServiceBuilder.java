/*
 * Renders the MyBatis DaoService interface for one table. MybatisDaoService.ftl from the dal/dao
 * folder under freemarkerRootDir is passed with the model map to TemplateUtil.writer.
 */
package com.gitee.lanlato.utils_tools.code_generator.builder.dal.dao;

import com.gitee.lanlato.utils_common.exception.BizException;
import com.gitee.lanlato.utils_tools.code_generator.core.TemplateUtil;

import freemarker.template.Template;

import java.util.Map;

public class MybatisDaoServiceBuilder {
    /**
     * 生成 DaoService 接口文件
     */
    public static void builder(Map<String, Object> modelMap,String outPath) {
        try {
            //获取模板
            String freemarkerRootDir = modelMap.get("freemarkerRootDir").toString();
            Template template = TemplateUtil.loadTemplate(freemarkerRootDir + "/dal/dao", "MybatisDaoService.ftl");
            //获取包名
            String packageDao = modelMap.get("package_dal_dao_service").toString().replace(".", "/");
            // Table User ends in .../com/demo/dao/UserDaoService.java.
            TemplateUtil.writer(template, modelMap, outPath + "/" + packageDao + "/" + modelMap.get("Table") + "DaoService.java");
        } catch (Exception e) {
            throw new BizException(e);
        }
    }


}
