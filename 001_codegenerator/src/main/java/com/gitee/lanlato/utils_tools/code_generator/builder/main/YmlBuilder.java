/*
 * Renders application.yml. It copies the user name, password, URL and driver class from the
 * DatasourceParam under dataSourceInfo into flat map entries, then writes application.ftl from the
 * main folder under freemarkerRootDir.
 */
package com.gitee.lanlato.utils_tools.code_generator.builder.main;

import com.gitee.lanlato.utils_common.exception.BizException;
import com.gitee.lanlato.utils_tools.code_generator.core.TemplateUtil;
import com.gitee.lanlato.utils_tools.code_generator.model.param.DatasourceParam;

import freemarker.template.Template;

import java.util.Map;

public class YmlBuilder {

    /**
     * 生成yml配置文件
     */
    public static void builder(Map<String, Object> dataModel,String outPath) {
        //动态将DataSourceParam中的数据赋值到dataModel中
        DatasourceParam dataSourceProperties = (DatasourceParam) dataModel.get("dataSourceInfo");
        // This runs outside the try, so a missing dataSourceInfo surfaces as a plain
        // NullPointerException and a wrong type as ClassCastException, not BizException.
        dataModel.put("db_username", dataSourceProperties.getUserName());
        dataModel.put("db_password", dataSourceProperties.getPassWord());
        dataModel.put("DB_URL", dataSourceProperties.getUrl());
        dataModel.put("driverClassName", dataSourceProperties.getDriverClassName());

        try {
            String freemarkerRootDir = dataModel.get("freemarkerRootDir").toString();
            //配置文件模版
            Template template = TemplateUtil.loadTemplate(freemarkerRootDir + "/main", "application.ftl");

            // The path is fixed at outPath/resources/application.yml; the root package plays no
            // part.
            TemplateUtil.writer(template, dataModel, outPath+"/resources/application.yml");
        } catch (Exception e) {
            throw new BizException(e);
        }


    }

}
