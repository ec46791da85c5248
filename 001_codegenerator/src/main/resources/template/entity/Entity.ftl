package ${package_entity};

<#list typeSet as type>
<#if type?contains(".")>
import ${type};
</#if>
</#list>
<#if IsMybatisPlus == "true">
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
</#if>
<#if swaggerApi == "true">
import io.swagger.annotations.ApiModelProperty;
</#if>
<#if lombok == "true">
import lombok.Data;
</#if>

/**
 * ${TableComment}
 * @author ${loginUserName!}
 * @date ${nowTime}
 */
<#if lombok == "true">
@Data
</#if>
<#if IsMybatisPlus == "true">
@TableName("${TableName}")
</#if>
public class ${Table}${pojoSuffix} {
<#list models as model>

<#if swaggerApi == "true">
    @ApiModelProperty("${model.remark?j_string}")
</#if>
<#if IsMybatisPlus == "true">
    <#if model.primaryKey>@TableId(value = "${model.columnName}", type = IdType.<#if model.autoIncrement == "YES">AUTO<#else>INPUT</#if>)<#else>@TableField("${model.columnName}")</#if>
</#if>
    private ${model.simpleType} ${model.propertyName};
</#list>
<#if lombok != "true">
<#list models as model>

    public ${model.simpleType} get${model.upperPropertyName}() {
        return ${model.propertyName};
    }

    public void set${model.upperPropertyName}(${model.simpleType} ${model.propertyName}) {
        this.${model.propertyName} = ${model.propertyName};
    }
</#list>
</#if>
}
