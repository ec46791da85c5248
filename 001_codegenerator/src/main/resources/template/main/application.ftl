server:
  port: 8080
spring:
  datasource:
    url: ${DB_URL!}
    username: ${db_username!}
    password: ${db_password!}
    driver-class-name: ${driverClassName!}
<#if swaggerApi == "true" || swaggerConfig == "true">
  mvc:
    pathmatch:
      matching-strategy: ant_path_matcher
</#if>
<#if package_mapperxml??>
<#if IsMybatisPlus == "true">mybatis-plus<#else>mybatis</#if>:
  mapper-locations: classpath:${package_mapperxml}/*.xml
</#if>
