/*
 * Renders the MyBatis DaoService implementation for one table. MybatisDaoServiceImpl.ftl from
 * dal/dao/impl under freemarkerRootDir is written with the model map into the package named by
 * package_dal_dao_service_impl.
 */
package com.gitee.lanlato.utils_tools.code_generator.builder.dal.dao.impl;

import com.gitee.lanlato.utils_common.exception.BizException;
import com.gitee.lanlato.utils_tools.code_generator.core.TemplateUtil;

import freemarker.template.Template;

import java.util.Map;

public class MybatisDaoServiceImplBuilder {
    /**
     * 生成 DaoService 实现类文件
     */
    public static void builder(Map<String, Object> modelMap,String outPath) {
        try {
            //获取模板
            String freemarkerRootDir = modelMap.get("freemarkerRootDir").toString();
            Template template = TemplateUtil.loadTemplate(freemarkerRootDir + "/dal/dao/impl", "MybatisDaoServiceImpl.ftl");
            //获取包名
            String packageDao = modelMap.get("package_dal_dao_service_impl").toString().replace(".", "/");
            // Table User under com.demo.dao.impl gives
            // outPath/com/demo/dao/impl/UserDaoServiceImpl.java.
            TemplateUtil.writer(template, modelMap, outPath + "/" + packageDao + "/" + modelMap.get("Table") + "DaoServiceImpl.java");
        } catch (Exception e) {
            // Missing map entries raise NullPointerException from toString, which reaches callers
            // only as BizException.
            throw new BizException(e);
        }
    }


}
