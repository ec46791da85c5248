/*
 * Generates one DTO Java source from the shared FreeMarker data model: it trims the DTO name,
 * gathers distinct field types for the template, then renders EntityDto.ftl into the DTO package
 * directory. The trimmed dtoFileName and the dtoTypeSet are written back into the map, so anything
 * that reads the map afterwards sees them.
 */
package com.gitee.lanlato.utils_tools.code_generator.builder.model.dto;

import com.gitee.lanlato.utils_common.exception.BizException;
import com.gitee.lanlato.utils_tools.code_generator.core.TemplateUtil;
import com.gitee.lanlato.utils_tools.code_generator.util.ModelInfo;

import freemarker.template.Template;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import org.apache.logging.log4j.util.Strings;

public class EntityDtoBuilder {

    /**
     * All keys read here must exist; a missing one fails on toString and comes out as a
     * BizException.
     */
    public static void builder(Map<String, Object> dataModel, String outPath) {
        try {
            String dtoSuffix = dataModel.get("dtoSuffix").toString();
            // Turns a package such as "com.demo.dto" into the directory path "com/demo/dto" for
            // the output file.
            String packageDto = dataModel.get("package_dto").toString().replace(".", "/");
            String dtoFileName = dataModel.get("dtoFileName").toString();

            //去除末尾的dto字符串，不区分大小写
            if (dtoFileName.toLowerCase().endsWith("dto")){
                // Drops three characters, e.g. "UserDTO" becomes "User", so with dtoSuffix "Dto"
                // the file is UserDto.java; a name of just "dto" becomes empty.
                dtoFileName = dtoFileName.substring(0, dtoFileName.length() - 3);
            }
            dataModel.put("dtoFileName", dtoFileName);
            //获取需要引入的字段的类型,并且去除重复的类型,例如List<String> set<xxx>等
            Set<String> dtoTypeSet = new HashSet<>();
            //遍历dtoFields,收集非空的字段类型
            Optional.ofNullable(dataModel.get("dtoFields")).ifPresent(dtoFields -> {
                List<ModelInfo> modelInfoList = (List<ModelInfo>) dtoFields;
                modelInfoList.forEach(modelInfo -> {
                    if (Strings.isNotBlank(modelInfo.getType())){
                        dtoTypeSet.add(modelInfo.getType());
                    }
                });
            });
            dataModel.put("dtoTypeSet", dtoTypeSet);
            //第一步：选择模板
            String freemarkerRootDir = dataModel.get("freemarkerRootDir").toString();;
            Template template = TemplateUtil.loadTemplate(freemarkerRootDir +"/model/dto", "EntityDto.ftl");
            //第二步：添充数据，并且输出文件
            TemplateUtil.writer(template, dataModel, outPath + "/" + packageDto + "/" + dtoFileName +dtoSuffix+ ".java");
        } catch (Exception e) {
            throw new BizException(e);
        }

    }


}
