/*
 * Holds one Boolean switch per generated artifact or option in a code-generation request; each
 * starts false, so nothing is produced unless the caller sets it true.
 */
package com.gitee.lanlato.utils_tools.code_generator.model.param;

import lombok.Data;

/**
 * Lombok generates the getters, setters, equals, hashCode and toString, so these switches bind as
 * ordinary bean properties.
 */
@Data
public class CodeGeneratorSwitchParam {
    /**
     * Boxed Boolean, so a setter can still store null despite the false default.
     */
    private Boolean pomXml = false;
    private Boolean mainApplication= false;
    private Boolean pojoPackage= false;
    private Boolean paramPackage= false;
    private Boolean dtoPackage= false;
    private Boolean voPackage= false;
    private Boolean serviceInterfacePackage= false;
    private Boolean serviceInterfaceImplPackage= false;
    private Boolean dalDaoServiceInterfacePackage= false;
    private Boolean dalDaoServiceInterfaceImplPackage= false;
    private Boolean dalMapperPackage= false;
    private Boolean mapperXmlPackage= false;
    private Boolean controllerPackage= false;
    private Boolean feignPackage= false;
    private Boolean yml= false;
    /**
     * swagger 注解
     */
    private Boolean swaggerApi= false;
    /**
     * swagger 配置类
     */
    private Boolean swaggerConfig= false;
    /**
     * lombok 注解
     */
    private Boolean lombok = false;
}
