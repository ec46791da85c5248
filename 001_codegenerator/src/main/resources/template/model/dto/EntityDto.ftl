package ${package_dto};

<#list dtoTypeSet as type>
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
 * ${dtoFileName}${dtoSuffix}
 * @author ${loginUserName!}
 * @date ${nowTime}
 */
<#if lombok == "true">
@Data
</#if>
public class ${dtoFileName}${dtoSuffix} {
<#list (dtoFields![]) as model>

<#if swaggerApi == "true">
    @ApiModelProperty("${model.remark?j_string}")
</#if>
    private ${model.simpleType} ${model.propertyName};
</#list>
<#if lombok != "true">
<#list (dtoFields![]) as model>

    public ${model.simpleType} get${model.upperPropertyName}() {
        return ${model.propertyName};
    }

    public void set${model.upperPropertyName}(${model.simpleType} ${model.propertyName}) {
        this.${model.propertyName} = ${model.propertyName};
    }
</#list>
</#if>
}
