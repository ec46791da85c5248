package ${root};

<#if package_dal_mapper??>
import org.mybatis.spring.annotation.MapperScan;
</#if>
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
<#if switchParam.feignPackage>
import org.springframework.cloud.openfeign.EnableFeignClients;
</#if>

/**
 * 启动类
 * @author ${loginUserName!}
 * @date ${nowTime}
 */
@SpringBootApplication
<#if package_dal_mapper??>
@MapperScan("${package_dal_mapper}")
</#if>
<#if switchParam.feignPackage>
@EnableFeignClients("${package_feign}")
</#if>
public class ${applicationName!"Main"}Application {

    public static void main(String[] args) {
        SpringApplication.run(${applicationName!"Main"}Application.class, args);
    }
}
