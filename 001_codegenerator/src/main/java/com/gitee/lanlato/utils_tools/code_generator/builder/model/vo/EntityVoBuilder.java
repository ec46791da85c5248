/*
 * Generates one VO Java source from the shared FreeMarker data model: it trims the VO name,
 * gathers distinct field types, then renders EntityVo.ftl into the VO package directory. The
 * trimmed voFileName and voTypeSet are written back into the map for the template and for later
 * readers of the map.
 */
package com.gitee.lanlato.utils_tools.code_generator.builder.model.vo;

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

public class EntityVoBuilder {

    public static void builder(Map<String, Object> dataModel, String outPath) {
        try {
            String voSuffix = dataModel.get("voSuffix").toString();
            String packageVo = dataModel.get("package_vo").toString().replace(".", "/");
            String voFileName = dataModel.get("voFileName").toString();

            //去除末尾的vo字符串，不区分大小写
            if (voFileName.toLowerCase().endsWith("vo")){
                // Drops two characters, e.g. "UserVO" becomes "User", then voSuffix "Vo" gives
                // UserVo.java; a name of just "vo" becomes empty.
                voFileName = voFileName.substring(0, voFileName.length() - 2);
            }
            dataModel.put("voFileName", voFileName);

            //获取需要引入的字段的类型,并且去除重复的类型,例如List<String> set<xxx>等
            Set<String> voTypeSet = new HashSet<>();
            //遍历voFields,收集非空的字段类型
            Optional.ofNullable(dataModel.get("voFields")).ifPresent(voFields -> {
                // An element that is not a ModelInfo fails with ClassCastException, which is
                // wrapped as a BizException.
                List<ModelInfo> modelInfoList = (List<ModelInfo>) voFields;
                modelInfoList.forEach(modelInfo -> {
                    if (Strings.isNotBlank(modelInfo.getType())){
                        voTypeSet.add(modelInfo.getType());
                    }
                });
            });
            // A HashSet keeps no order, so the order in which the template lists these types is
            // not fixed.
            dataModel.put("voTypeSet", voTypeSet);
            //第一步：选择模板
            String freemarkerRootDir = dataModel.get("freemarkerRootDir").toString();;
            Template template = TemplateUtil.loadTemplate(freemarkerRootDir +"/model/vo", "EntityVo.ftl");
            //第二步：添充数据，并且输出文件
            TemplateUtil.writer(template, dataModel, outPath + "/" + packageVo + "/" + voFileName +voSuffix+ ".java");
        } catch (Exception e) {
           throw new BizException(e);
        }

    }


}
