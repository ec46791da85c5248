/*
 * Command-line entry point. It reads codegen.properties from the classpath, applies key=value
 * arguments over it, binds the result onto a CodeGeneratorParam by property path, and runs
 * mysqlBuilder from a Spring context into the folder given as outPath.
 */
package com.gitee.lanlato.utils_tools.example;

import com.gitee.lanlato.utils_tools.code_generator.config.CodeGeneratorConfig;
import com.gitee.lanlato.utils_tools.code_generator.model.param.CodeGeneratorParam;
import com.gitee.lanlato.utils_tools.code_generator.service.MybatisAndPlusService;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

import org.springframework.beans.BeanWrapperImpl;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

/**
 * Generates a project for the tables of a database: the settings of codegen.properties, each of which
 * an argument key=value overrides, are the properties of CodeGeneratorParam, and outPath the folder.
 */
public class CodeGeneratorExample {

    public static void main(String[] args) throws IOException {
        Properties settings = new Properties();
        try (Reader reader = new InputStreamReader(CodeGeneratorExample.class.getResourceAsStream("/codegen.properties"), StandardCharsets.UTF_8)) {
            settings.load(reader);
        }
        for (String arg : args) {
            // Limit 2 keeps any later = in the value: dbKey.url=jdbc:x?a=b gives the key dbKey.url
            // and the value jdbc:x?a=b. An argument with no = fails here.
            String[] keyValue = arg.split("=", 2);
            settings.setProperty(keyValue[0], keyValue[1]);
        }
        // Removed so that the binder does not look for an outPath property on CodeGeneratorParam.
        String outPath = (String) settings.remove("outPath");
        CodeGeneratorParam param = new CodeGeneratorParam();
        BeanWrapperImpl wrapper = new BeanWrapperImpl(param);
        // Creates nested beans that are still null, such as dbKey, when a key like dbKey.url is
        // bound.
        wrapper.setAutoGrowNestedPaths(true);
        wrapper.setPropertyValues(settings);
        try (AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext(CodeGeneratorConfig.class)) {
            context.getBean(MybatisAndPlusService.class).mysqlBuilder(param, outPath);
        }
        System.out.println("generated into " + outPath);
    }
}
