package com.gitee.lanlato.utils_tools.code_generator.param;

import lombok.Data;

@Data
public class CodeGeneratorParam {


    /**
     * 数据库key
     */
    private String dbKey;
    /**
     * 根包名
     */
    private String rootPackage;
    /**
     * 主程序包名
     */
    private String packageMain;
    /**
     * swagger 的配置包名
     */
    private String configSwagger;
    /**
     * pojo 包名
     */
    private String pojoPackage;
    /**
     * param 包名
     */
    private String paramPackage;
    /**
     * mapper xml 包名
     */
    private String mapperXmlPackage;

    /**
     * 当前项目是否是mybatis plus
     */
    private String isMybatisPlus = "false";
    /**
     * 表示的是 service interface 包名
     */
    private String serviceInterfacePackage;
    /**
     * 表示的是 serviceImpl 包名
     */
    private String serviceInterfaceImplPackage;
    /**
     * 表示的是 dalDao service interface 包名
     */
    private String dalDaoServiceInterfacePackage;
    /**
     * 表示的是 dalDao serviceImpl 包名
     */
    private String dalDaoServiceInterfaceImplPackage;
    /**
     *  dal mapper 包名
     */
    private String dalMapperPackage;
    /**
     * controller 的包名
     */
    private String controllerPackage;
    /**
     * feign的包名
     */
    private String feignPackage;
    /**
     * pojo 的后缀
     */
    private String pojoSuffix;
    /**
     * param 的后缀
     */
    private String paramSuffix;
    /**
     * dto 的后缀
     */
    private String dtoSuffix;
    /**
     * vo 的后缀
     */
    private String voSuffix;
    /**
     * service name
     */
    private String serviceName;
    /**
     * 当前要生成的表名
     */
    private String tables;
    /**
     * CodeGeneratorSwitchParam 参数
     */
    private CodeGeneratorSwitchParam switchParam;



}
