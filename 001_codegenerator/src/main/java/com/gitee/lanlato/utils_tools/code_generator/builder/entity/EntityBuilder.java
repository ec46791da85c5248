/*
 * Renders the entity class for one table from Entity.ftl in the entity folder under
 * freemarkerRootDir, naming the file from the Table entry plus the pojoSuffix entry.
 */
package com.gitee.lanlato.utils_tools.code_generator.builder.entity;

import com.gitee.lanlato.utils_common.exception.BizException;
import com.gitee.lanlato.utils_tools.code_generator.core.TemplateUtil;

import freemarker.template.Template;

import java.util.Map;

public class EntityBuilder {
    public static void builder(Map<String, Object> dataModel,String outPath) {
        //生成entity
        try {

            //获取pojo的后缀
            String pojoSuffix = dataModel.get("pojoSuffix").toString();

            //获取包名转换为路径
            String packagePojo = dataModel.get("package_entity").toString().replace(".", "/");

            //获取模板
            String freemarkerRootDir = dataModel.get("freemarkerRootDir").toString();
            Template template = TemplateUtil.loadTemplate(freemarkerRootDir + "/entity", "Entity.ftl");

            // Table User with pojoSuffix DO under com.demo.entity gives
            // outPath/com/demo/entity/UserDO.java; an empty suffix gives User.java.
            TemplateUtil.writer(template, dataModel, outPath+"/"+packagePojo + "/" + dataModel.get("Table") + pojoSuffix + ".java");

        } catch (Exception e) {
            // A missing pojoSuffix or package_entity entry also ends here as BizException.
            throw new BizException(e);
        }
    }

}
