package com.gitee.lanlato.utils_tools.code_generator.config;

import com.gitee.lanlato.utils_tools.code_generator.service.impl.MybatisAndPlusServiceImpl;

import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Import;

/*
 *  代码生成配置,直接导入代码生成服务类
 */
@Configuration
@Import({MybatisAndPlusServiceImpl.class})
public class CodeGeneratorConfig {
}
