/*
 * Renders a Feign client file from Feign.ftl after trimming a trailing feign suffix from the
 * feignFileName entry, so the written file is the trimmed name plus Feign.java.
 */
package com.gitee.lanlato.utils_tools.code_generator.builder.feign;

import com.gitee.lanlato.utils_common.exception.BizException;
import com.gitee.lanlato.utils_tools.code_generator.core.TemplateUtil;

import freemarker.template.Template;

import java.util.Map;

public class FeignBuilder {
    /**
     * 生成feign
     */
    public static void builder(Map<String, Object> modelMap, String outPath)  {
        try {
            //获取模板
            String freemarkerRootDir = modelMap.get("freemarkerRootDir").toString();
            String feignFileName = modelMap.get("feignFileName").toString();
            //转小写后看是否以Feign结尾 进行截取
            if(feignFileName.toLowerCase().endsWith("feign")){
                // The check is case-insensitive and strips one suffix only: UserFeign or userFEIGN
                // lose five characters, XFeignFeign becomes XFeign, and a bare Feign becomes
                // empty.
                feignFileName = feignFileName.substring(0,feignFileName.length()-5);
            }
            // Overwrites the caller's map entry before writer runs, so the template sees the
            // trimmed name.
            modelMap.put("feignFileName", feignFileName);
            Template template = TemplateUtil.loadTemplate(freemarkerRootDir + "/feign", "Feign.ftl");

            //获取包名
            String packageFeign = modelMap.get("package_feign").toString().replace(".", "/");
            TemplateUtil.writer(template, modelMap, outPath+"/"+ packageFeign + "/" + feignFileName + "Feign.java");

        } catch (Exception e) {
            throw new BizException(e);
        }
    }

}
