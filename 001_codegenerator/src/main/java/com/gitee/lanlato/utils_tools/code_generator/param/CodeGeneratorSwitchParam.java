/*
 * Holds the fourteen on/off switches that choose which pieces of output get produced, such as a
 * startup class, layers, mapper XML, a yml file, and Swagger and Lombok support. Each switch is a
 * Boolean wrapper that starts at false, so a new instance asks for nothing until its setters turn
 * options on. The getters and setters only read and write the fields. The equals, hashCode and
 * toString methods are built from every switch through the getters, in declaration order, so two
 * instances with the same settings compare equal and hash alike.
 */
package com.gitee.lanlato.utils_tools.code_generator.param;

/**
 * Because the fields are Boolean wrappers rather than primitives, a setter can store null. The
 * getters hand that null back unchanged, while equals, hashCode and toString below each treat null
 * as a value of its own without throwing.
 */
public class CodeGeneratorSwitchParam {
    /**
     * 是否要生成启动类 默认不生成
     */
    private Boolean mainApplication = false;

    /**
     * 是否要生成对应的po 默认不生成
     */
    private Boolean pojoPackage = false;

    /**
     * 是否要生成对应的param 默认不生成
     */
    private Boolean paramPackage = false;

    /**
     * 是否生成服务接口层 默认不生成
     */
    private Boolean serviceInterfacePackage = false;

    /**
     * 是否生成服务实现层 默认不生成
     */
    private Boolean serviceInterfaceImplPackage = false;

    /**
     * 是否生成dal层的Dao接口 默认不生成
     */
    private Boolean dalDaoServiceInterfacePackage = false;

    /**
     * 是否生成dal层的Dao实现层 默认不生成
     */
    private Boolean dalDaoServiceInterfaceImplPackage = false;

    /**
     * 是否生成dal中的mapper层 默认不生成
     */
    private Boolean dalMapperPackage = false;

    /**
     * 是否生成dal中的mapper.xml层 默认不生成
     */
    private Boolean mapperXmlPackage =false;

    /**
     * 是否要生成控制层 默认不生成
     */
    private Boolean controllerPackage = false;

    /**
     * 是否要生成Feign通讯对象 默认不生成
     */
    private Boolean feignPackage = false;


    /**
     * 是否需要yml文件 默认不生成
     */
    private Boolean yml = false;

    /**
     * 是否开启swagger 默认不开启
     */
    private Boolean swagger = false;

    /**
     * 是否开启lombok 默认不开启
     */
    private Boolean lombok = false;


    /**
     * Each getter returns the stored wrapper, which may be null after a setter was given null. A
     * caller that unboxes the result into a boolean, for example in an if condition, then gets a
     * NullPointerException rather than the false default.
     */
    public Boolean getMainApplication() {
        return mainApplication;
    }

    public Boolean getPojoPackage() {
        return pojoPackage;
    }

    public Boolean getParamPackage() {
        return paramPackage;
    }

    public Boolean getServiceInterfacePackage() {
        return serviceInterfacePackage;
    }

    public Boolean getServiceInterfaceImplPackage() {
        return serviceInterfaceImplPackage;
    }

    public Boolean getDalDaoServiceInterfacePackage() {
        return dalDaoServiceInterfacePackage;
    }

    public Boolean getDalDaoServiceInterfaceImplPackage() {
        return dalDaoServiceInterfaceImplPackage;
    }

    public Boolean getDalMapperPackage() {
        return dalMapperPackage;
    }

    public Boolean getMapperXmlPackage() {
        return mapperXmlPackage;
    }

    public Boolean getControllerPackage() {
        return controllerPackage;
    }

    public Boolean getFeignPackage() {
        return feignPackage;
    }

    public Boolean getYml() {
        return yml;
    }

    public Boolean getSwagger() {
        return swagger;
    }

    public Boolean getLombok() {
        return lombok;
    }

    /**
     * The setters accept any Boolean, null included, and do no checking. Passing null does not
     * restore the false default: it leaves the switch null, which equals and hashCode treat as a
     * third state distinct from both true and false.
     */
    public void setMainApplication(Boolean mainApplication) {
        this.mainApplication = mainApplication;
    }

    public void setPojoPackage(Boolean pojoPackage) {
        this.pojoPackage = pojoPackage;
    }

    public void setParamPackage(Boolean paramPackage) {
        this.paramPackage = paramPackage;
    }

    public void setServiceInterfacePackage(Boolean serviceInterfacePackage) {
        this.serviceInterfacePackage = serviceInterfacePackage;
    }

    public void setServiceInterfaceImplPackage(Boolean serviceInterfaceImplPackage) {
        this.serviceInterfaceImplPackage = serviceInterfaceImplPackage;
    }

    public void setDalDaoServiceInterfacePackage(Boolean dalDaoServiceInterfacePackage) {
        this.dalDaoServiceInterfacePackage = dalDaoServiceInterfacePackage;
    }

    public void setDalDaoServiceInterfaceImplPackage(Boolean dalDaoServiceInterfaceImplPackage) {
        this.dalDaoServiceInterfaceImplPackage = dalDaoServiceInterfaceImplPackage;
    }

    public void setDalMapperPackage(Boolean dalMapperPackage) {
        this.dalMapperPackage = dalMapperPackage;
    }

    public void setMapperXmlPackage(Boolean mapperXmlPackage) {
        this.mapperXmlPackage = mapperXmlPackage;
    }

    public void setControllerPackage(Boolean controllerPackage) {
        this.controllerPackage = controllerPackage;
    }

    public void setFeignPackage(Boolean feignPackage) {
        this.feignPackage = feignPackage;
    }

    public void setYml(Boolean yml) {
        this.yml = yml;
    }

    public void setSwagger(Boolean swagger) {
        this.swagger = swagger;
    }

    public void setLombok(Boolean lombok) {
        this.lombok = lombok;
    }

    @Override
    public boolean equals(final Object o) {
        // Comparing an instance with itself returns true at once, without reading any switch.
        if (o == this) return true;
        // The instanceof test rejects null and unrelated types but lets subclasses through. The
        // canEqual call that follows decides whether such a subclass may be treated as equal.
        if (!(o instanceof CodeGeneratorSwitchParam)) return false;
        final CodeGeneratorSwitchParam other = (CodeGeneratorSwitchParam) o;
        // The argument's canEqual is asked about this object, not the other way round. A subclass
        // that overrides canEqual to accept only its own type therefore refuses to equal a plain
        // instance from either side, which keeps equals symmetric.
        if (!other.canEqual(this)) return false;
        final Object this$mainApplication = this.getMainApplication();
        final Object other$mainApplication = other.getMainApplication();
        // This is the null-safe test used for every switch. If this side is null, the other must
        // also be null. Otherwise Boolean.equals compares the values. Examples: null with null
        // passes; false with null returns false; true with true passes.
        if (this$mainApplication == null ? other$mainApplication != null : !this$mainApplication.equals(other$mainApplication))
            return false;
        final Object this$pojoPackage = this.getPojoPackage();
        final Object other$pojoPackage = other.getPojoPackage();
        if (this$pojoPackage == null ? other$pojoPackage != null : !this$pojoPackage.equals(other$pojoPackage))
            return false;
        final Object this$paramPackage = this.getParamPackage();
        final Object other$paramPackage = other.getParamPackage();
        if (this$paramPackage == null ? other$paramPackage != null : !this$paramPackage.equals(other$paramPackage))
            return false;
        final Object this$serviceInterfacePackage = this.getServiceInterfacePackage();
        final Object other$serviceInterfacePackage = other.getServiceInterfacePackage();
        if (this$serviceInterfacePackage == null ? other$serviceInterfacePackage != null : !this$serviceInterfacePackage.equals(other$serviceInterfacePackage))
            return false;
        final Object this$serviceInterfaceImplPackage = this.getServiceInterfaceImplPackage();
        final Object other$serviceInterfaceImplPackage = other.getServiceInterfaceImplPackage();
        if (this$serviceInterfaceImplPackage == null ? other$serviceInterfaceImplPackage != null : !this$serviceInterfaceImplPackage.equals(other$serviceInterfaceImplPackage))
            return false;
        final Object this$dalDaoServiceInterfacePackage = this.getDalDaoServiceInterfacePackage();
        final Object other$dalDaoServiceInterfacePackage = other.getDalDaoServiceInterfacePackage();
        if (this$dalDaoServiceInterfacePackage == null ? other$dalDaoServiceInterfacePackage != null : !this$dalDaoServiceInterfacePackage.equals(other$dalDaoServiceInterfacePackage))
            return false;
        final Object this$dalDaoServiceInterfaceImplPackage = this.getDalDaoServiceInterfaceImplPackage();
        final Object other$dalDaoServiceInterfaceImplPackage = other.getDalDaoServiceInterfaceImplPackage();
        if (this$dalDaoServiceInterfaceImplPackage == null ? other$dalDaoServiceInterfaceImplPackage != null : !this$dalDaoServiceInterfaceImplPackage.equals(other$dalDaoServiceInterfaceImplPackage))
            return false;
        final Object this$dalMapperPackage = this.getDalMapperPackage();
        final Object other$dalMapperPackage = other.getDalMapperPackage();
        if (this$dalMapperPackage == null ? other$dalMapperPackage != null : !this$dalMapperPackage.equals(other$dalMapperPackage))
            return false;
        final Object this$mapperXmlPackage = this.getMapperXmlPackage();
        final Object other$mapperXmlPackage = other.getMapperXmlPackage();
        if (this$mapperXmlPackage == null ? other$mapperXmlPackage != null : !this$mapperXmlPackage.equals(other$mapperXmlPackage))
            return false;
        final Object this$controllerPackage = this.getControllerPackage();
        final Object other$controllerPackage = other.getControllerPackage();
        if (this$controllerPackage == null ? other$controllerPackage != null : !this$controllerPackage.equals(other$controllerPackage))
            return false;
        final Object this$feignPackage = this.getFeignPackage();
        final Object other$feignPackage = other.getFeignPackage();
        if (this$feignPackage == null ? other$feignPackage != null : !this$feignPackage.equals(other$feignPackage))
            return false;
        final Object this$yml = this.getYml();
        final Object other$yml = other.getYml();
        if (this$yml == null ? other$yml != null : !this$yml.equals(other$yml)) return false;
        final Object this$swagger = this.getSwagger();
        final Object other$swagger = other.getSwagger();
        if (this$swagger == null ? other$swagger != null : !this$swagger.equals(other$swagger)) return false;
        final Object this$lombok = this.getLombok();
        final Object other$lombok = other.getLombok();
        if (this$lombok == null ? other$lombok != null : !this$lombok.equals(other$lombok)) return false;
        // Reaching this point means no switch differed, so the instances are equal.
        return true;
    }

    /**
     * Returns true for this class and any subclass. A subclass that adds fields should override it
     * to require its own type, so that equals stays consistent with the check above.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof CodeGeneratorSwitchParam;
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running result by 59 and adds the switch's hash. Boolean gives
        // 1231 for true and 1237 for false, and null contributes 43. For a fresh instance, the
        // first step gives 1 * 59 + 1237 = 1296 and the second gives 1296 * 59 + 1237 = 77701.
        final int PRIME = 59;
        int result = 1;
        final Object $mainApplication = this.getMainApplication();
        // The repeated multiply-and-add soon exceeds the int range and wraps around silently. That
        // is harmless here, since only equal inputs need equal hashes.
        result = result * PRIME + ($mainApplication == null ? 43 : $mainApplication.hashCode());
        final Object $pojoPackage = this.getPojoPackage();
        result = result * PRIME + ($pojoPackage == null ? 43 : $pojoPackage.hashCode());
        final Object $paramPackage = this.getParamPackage();
        result = result * PRIME + ($paramPackage == null ? 43 : $paramPackage.hashCode());
        final Object $serviceInterfacePackage = this.getServiceInterfacePackage();
        result = result * PRIME + ($serviceInterfacePackage == null ? 43 : $serviceInterfacePackage.hashCode());
        final Object $serviceInterfaceImplPackage = this.getServiceInterfaceImplPackage();
        result = result * PRIME + ($serviceInterfaceImplPackage == null ? 43 : $serviceInterfaceImplPackage.hashCode());
        final Object $dalDaoServiceInterfacePackage = this.getDalDaoServiceInterfacePackage();
        result = result * PRIME + ($dalDaoServiceInterfacePackage == null ? 43 : $dalDaoServiceInterfacePackage.hashCode());
        final Object $dalDaoServiceInterfaceImplPackage = this.getDalDaoServiceInterfaceImplPackage();
        result = result * PRIME + ($dalDaoServiceInterfaceImplPackage == null ? 43 : $dalDaoServiceInterfaceImplPackage.hashCode());
        final Object $dalMapperPackage = this.getDalMapperPackage();
        result = result * PRIME + ($dalMapperPackage == null ? 43 : $dalMapperPackage.hashCode());
        final Object $mapperXmlPackage = this.getMapperXmlPackage();
        result = result * PRIME + ($mapperXmlPackage == null ? 43 : $mapperXmlPackage.hashCode());
        final Object $controllerPackage = this.getControllerPackage();
        result = result * PRIME + ($controllerPackage == null ? 43 : $controllerPackage.hashCode());
        final Object $feignPackage = this.getFeignPackage();
        result = result * PRIME + ($feignPackage == null ? 43 : $feignPackage.hashCode());
        final Object $yml = this.getYml();
        result = result * PRIME + ($yml == null ? 43 : $yml.hashCode());
        final Object $swagger = this.getSwagger();
        result = result * PRIME + ($swagger == null ? 43 : $swagger.hashCode());
        final Object $lombok = this.getLombok();
        result = result * PRIME + ($lombok == null ? 43 : $lombok.hashCode());
        // The result depends only on the switch values, so changing a switch through its setter
        // while the instance sits in a hash-based set or map key leaves it in the wrong bucket.
        return result;
    }
    @Override
    public String toString() {
        return "CodeGeneratorSwitchParam(mainApplication=" + this.getMainApplication() + ", pojoPackage=" + this.getPojoPackage() + ", paramPackage=" + this.getParamPackage() + ", serviceInterfacePackage=" + this.getServiceInterfacePackage() + ", serviceInterfaceImplPackage=" + this.getServiceInterfaceImplPackage() + ", dalDaoServiceInterfacePackage=" + this.getDalDaoServiceInterfacePackage() + ", dalDaoServiceInterfaceImplPackage=" + this.getDalDaoServiceInterfaceImplPackage() + ", dalMapperPackage=" + this.getDalMapperPackage() + ", mapperXmlPackage=" + this.getMapperXmlPackage() + ", controllerPackage=" + this.getControllerPackage() + ", feignPackage=" + this.getFeignPackage() + ", yml=" + this.getYml() + ", swagger=" + this.getSwagger() + ", lombok=" + this.getLombok() + ")";
    }
}
