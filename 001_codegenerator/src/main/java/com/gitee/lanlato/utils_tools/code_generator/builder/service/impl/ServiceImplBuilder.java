/*
 * Renders ServiceImpl.ftl from the shared model into a file named after the Table entry plus
 * "ServiceImpl.java", under the package_service_impl directory with dots turned into slashes.
 */
package com.gitee.lanlato.utils_tools.code_generator.builder.service.impl;

import com.gitee.lanlato.utils_common.exception.BizException;
import com.gitee.lanlato.utils_tools.code_generator.core.TemplateUtil;

import freemarker.template.Template;

import java.util.Map;

public class ServiceImplBuilder {

    public static void builder(Map<String, Object> modelMap, String outPath) {
        try {
            //获取模板
            String freemarkerRootDir = modelMap.get("freemarkerRootDir").toString();;
            // Read before the template loads, so a missing package_service_impl key fails first;
            // every failure leaves as a BizException.
            String packageServiceImpl = modelMap.get("package_service_impl").toString().replace(".", "/");
            Template template = TemplateUtil.loadTemplate(freemarkerRootDir+"/service/impl", "ServiceImpl.ftl");
            //输出文件
            TemplateUtil.writer(template, modelMap, outPath + "/" + packageServiceImpl + "/" + modelMap.get("Table") + "ServiceImpl.java");
        } catch (Exception e) {
          throw new BizException(e);
        }

    }
}
