/*
 * Drives a whole code-generation run for one table. It reads the switch settings from the
 * CodeGeneratorParam held in the model map, then calls each enabled builder in a fixed order:
 * project files, entity and model classes, the persistence and controller layer chosen by
 * IsMybatisPlus, and finally the service interface and implementation. Every builder receives the
 * same mutable map and output path, so values one builder writes into the map are visible to the
 * builders after it.
 */
package com.gitee.lanlato.utils_tools.code_generator.core;

import com.gitee.lanlato.utils_tools.code_generator.builder.config.SwaggerConfigBuilder;
import com.gitee.lanlato.utils_tools.code_generator.builder.controller.MybatisControllerBuilder;
import com.gitee.lanlato.utils_tools.code_generator.builder.controller.MybatisPlusControllerBuilder;
import com.gitee.lanlato.utils_tools.code_generator.builder.dal.dao.MybatisDaoServiceBuilder;
import com.gitee.lanlato.utils_tools.code_generator.builder.dal.dao.MybatisPlusDaoServiceBuilder;
import com.gitee.lanlato.utils_tools.code_generator.builder.dal.dao.impl.MybatisDaoServiceImplBuilder;
import com.gitee.lanlato.utils_tools.code_generator.builder.dal.dao.impl.MybatisPlusDaoServiceImplBuilder;
import com.gitee.lanlato.utils_tools.code_generator.builder.dal.mapper.MybatisMapperBuilder;
import com.gitee.lanlato.utils_tools.code_generator.builder.dal.mapper.MybatisPlusMapperBuilder;
import com.gitee.lanlato.utils_tools.code_generator.builder.entity.EntityBuilder;
import com.gitee.lanlato.utils_tools.code_generator.builder.feign.FeignBuilder;
import com.gitee.lanlato.utils_tools.code_generator.builder.main.MainApplicationBuilder;
import com.gitee.lanlato.utils_tools.code_generator.builder.main.PomXmlBuilder;
import com.gitee.lanlato.utils_tools.code_generator.builder.main.YmlBuilder;
import com.gitee.lanlato.utils_tools.code_generator.builder.model.dto.EntityDtoBuilder;
import com.gitee.lanlato.utils_tools.code_generator.builder.model.param.EntityParamBuilder;
import com.gitee.lanlato.utils_tools.code_generator.builder.model.vo.EntityVoBuilder;
import com.gitee.lanlato.utils_tools.code_generator.builder.resources.MapperXmlBuilder;
import com.gitee.lanlato.utils_tools.code_generator.builder.service.ServiceBuilder;
import com.gitee.lanlato.utils_tools.code_generator.builder.service.impl.ServiceImplBuilder;
import com.gitee.lanlato.utils_tools.code_generator.model.param.CodeGeneratorParam;
import com.gitee.lanlato.utils_tools.code_generator.model.param.CodeGeneratorSwitchParam;

import java.util.Map;

/**
 * 模版代码构造集合
 */
public class TemplateBuilder {

    /**
     * The map must already hold a CodeGeneratorParam under "codeGeneratorParam"; if it is absent,
     * getSwitchParam throws NullPointerException before any builder runs. Builders run one after
     * another with no error handling here, so an exception from one stops all that follow.
     */
    public static void mybatisAndPlusTemplateCreation(Map<String,Object> modelMap,String outPath) {
        //获取到开关参数
        CodeGeneratorParam codeGeneratorParam = (CodeGeneratorParam) modelMap.get("codeGeneratorParam");
        CodeGeneratorSwitchParam switchParam = codeGeneratorParam.getSwitchParam();
        // Stored before any builder runs, so every template rendered from this map can read the
        // switches.
        modelMap.put("switchParam",switchParam); //添加开关参数

        //pomxml的生成
        if (switchParam.getPomXml()){
            PomXmlBuilder.builder(modelMap,outPath);
        }
        //启动类
        if (switchParam.getMainApplication()){
            MainApplicationBuilder.builder(modelMap,outPath);
        }
        //yml
        if (switchParam.getYml()){
            YmlBuilder.builder(modelMap,outPath);
        }
        //swagger配置类
        if (switchParam.getSwaggerConfig()){
            SwaggerConfigBuilder.builder(modelMap,outPath);
        }
        //feign
        if (switchParam.getFeignPackage()){
            FeignBuilder.builder(modelMap, outPath);
        }
        //pojo
        if (switchParam.getPojoPackage()){
            EntityBuilder.builder(modelMap,outPath);
        }
        //param
        if (switchParam.getParamPackage()){
            EntityParamBuilder.builder(modelMap,outPath);
        }
        //dto
        if (switchParam.getDtoPackage()){
            // Runs before the VO builder and the dal layer, so the map those later builders get
            // holds dtoFileName without its trailing dto, plus the collected dtoTypeSet.
            EntityDtoBuilder.builder(modelMap,outPath);
        }
        //vo
        if (switchParam.getVoPackage()){
           // Like the DTO step, this rewrites voFileName and adds voTypeSet in the shared map
           // before the dal and service builders run.
           EntityVoBuilder.builder(modelMap,outPath);
        }





        //============================dal层================================
        //mapper
        //判断是使用mybatis还是使用mybatis-plus
        //构造template格式化放入到outPath指定路径中
        //获取到是否使用mybatisplus plus替换掉持久层所有类
        if(modelMap.get("IsMybatisPlus").equals("true")){
            // Reached only when the IsMybatisPlus entry equals the String "true". Any other value,
            // including a Boolean true, selects the plain MyBatis branch, and a missing entry
            // throws NullPointerException at the check.
            if (switchParam.getDalMapperPackage()){
                //mybatis-plus版的mapper
                MybatisPlusMapperBuilder.builder(modelMap, outPath);
            }
            // The same MapperXmlBuilder produces the mapper XML in both branches; only the mapper,
            // dao and controller builders differ between MyBatis-Plus and plain MyBatis.
            if (switchParam.getMapperXmlPackage()){
                //mapper.xml
                MapperXmlBuilder.builder(modelMap, outPath);
            }
            if (switchParam.getDalDaoServiceInterfacePackage()){
                //dao的接口,mybatis-plus版的
                MybatisPlusDaoServiceBuilder.builder(modelMap, outPath);
            }
            if (switchParam.getDalDaoServiceInterfaceImplPackage()){
                //dao的实现类,mybatis-plus版的
                MybatisPlusDaoServiceImplBuilder.builder(modelMap, outPath);
            }
            if (switchParam.getControllerPackage()) {
                //controller,mybatis-plus版的
                MybatisPlusControllerBuilder.builder(modelMap, outPath);
            }
        }else {
            //使用mybatis构造
            if (switchParam.getDalMapperPackage()){
                //mapper
                MybatisMapperBuilder.builder(modelMap, outPath);
            }
            if (switchParam.getMapperXmlPackage()) {
                //mapper.xml
                MapperXmlBuilder.builder(modelMap, outPath);
            }
            if (switchParam.getDalDaoServiceInterfacePackage()){
                //dao的接口
                MybatisDaoServiceBuilder.builder(modelMap, outPath);
            }
            if (switchParam.getDalDaoServiceInterfaceImplPackage()){
                //dao的实现类
                MybatisDaoServiceImplBuilder.builder(modelMap, outPath);
            }
            if (switchParam.getControllerPackage()) {
                //controller
                MybatisControllerBuilder.builder(modelMap, outPath);
            }
        }
        //service的接口构造
        if (switchParam.getServiceInterfacePackage()){
            // The service interface and implementation are generated after either dal branch,
            // whatever the value of IsMybatisPlus.
            ServiceBuilder.builder(modelMap, outPath);
        }
        //service的实现类
        if  (switchParam.getServiceInterfaceImplPackage()){
            ServiceImplBuilder.builder(modelMap, outPath);
        }

    }


}
