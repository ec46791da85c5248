package ${package_vo};

<#list voTypeSet as type>
<#if type?contains(".")>
import ${type};
</#if>
</#list>
<#if swaggerApi == "true">
import io.swagger.annotations.ApiModelProperty;
</#if>
<#if lombok == "true">
import lombok.Data;
</#if>

/**
 * ${voFileName}${voSuffix}
 * @author ${loginUserName!}
 * @date ${nowTime}
 */
<#if lombok == "true">
@Data
</#if>
public class ${voFileName}${voSuffix} {
<#list (voFields![]) as model>

<#if swaggerApi == "true">
    @ApiModelProperty("${model.remark?j_string}")
</#if>
    private ${model.simpleType} ${model.propertyName};
</#list>
<#if lombok != "true">
<#list (voFields![]) as model>

    public ${model.simpleType} get${model.upperPropertyName}() {
        return ${model.propertyName};
    }

    public void set${model.upperPropertyName}(${model.simpleType} ${model.propertyName}) {
        this.${model.propertyName} = ${model.propertyName};
    }
</#list>
</#if>
}
