package ${package_controller};

import ${package_entity}.${Table}${pojoSuffix};
import ${package_service}.${Table}Service;
<#if swaggerApi == "true">
import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
</#if>
import java.util.List;
import org.springframework.web.bind.annotation.*;

/**
 * ${TableComment}
 * @author ${loginUserName!}
 * @date ${nowTime}
 */
<#if swaggerApi == "true">
@Api(tags = "${TableComment?j_string}")
</#if>
@RestController
@RequestMapping("/${table}")
public class ${Table}Controller {

    private final ${Table}Service service;

    public ${Table}Controller(${Table}Service service) {
        this.service = service;
    }

<#if swaggerApi == "true">
    @ApiOperation("按主键查询")
</#if>
    @GetMapping("/{id}")
    public ${Table}${pojoSuffix} getById(@PathVariable("id") ${keyType} id) {
        return service.getById(id);
    }

<#if swaggerApi == "true">
    @ApiOperation("查询全部")
</#if>
    @GetMapping
    public List<${Table}${pojoSuffix}> list() {
        return service.list();
    }

<#if swaggerApi == "true">
    @ApiOperation("新增")
</#if>
    @PostMapping
    public boolean save(@RequestBody ${Table}${pojoSuffix} entity) {
        return service.save(entity);
    }

<#if swaggerApi == "true">
    @ApiOperation("按主键修改")
</#if>
    @PutMapping("/{id}")
    public boolean updateById(@PathVariable("id") ${keyType} id, @RequestBody ${Table}${pojoSuffix} entity) {
        entity.${keySetMethod}(id);
        return service.updateById(entity);
    }

<#if swaggerApi == "true">
    @ApiOperation("按主键删除")
</#if>
    @DeleteMapping("/{id}")
    public boolean removeById(@PathVariable("id") ${keyType} id) {
        return service.removeById(id);
    }
}
