package ${package_feign};

<#if Table??>
import ${package_entity}.${Table}${pojoSuffix};
import java.util.List;
import org.springframework.web.bind.annotation.*;
</#if>
import org.springframework.cloud.openfeign.FeignClient;

/**
 * ${feignFileName}Feign
 * @author ${loginUserName!}
 * @date ${nowTime}
 */
@FeignClient(name = "${feignServiceName}", contextId = "${feignFileName?uncap_first}Feign", path = "${feignPrefix!}")
public interface ${feignFileName}Feign {
<#if Table??>

    @GetMapping("/${table}/{id}")
    ${Table}${pojoSuffix} getById(@PathVariable("id") ${keyType} id);

    @GetMapping("/${table}")
    List<${Table}${pojoSuffix}> list();

    @PostMapping("/${table}")
    boolean save(@RequestBody ${Table}${pojoSuffix} entity);

    @PutMapping("/${table}/{id}")
    boolean updateById(@PathVariable("id") ${keyType} id, @RequestBody ${Table}${pojoSuffix} entity);

    @DeleteMapping("/${table}/{id}")
    boolean removeById(@PathVariable("id") ${keyType} id);
</#if>
}
