/*
 * Renders FreeMarker templates read from a folder on disk into UTF-8 files. A caller loads a
 * template by its name relative to that folder, then passes it with the model and the target path
 * to writer. Each load builds a new Configuration, so nothing is cached between calls.
 */
package com.gitee.lanlato.utils_tools.code_generator.core;

import freemarker.template.Configuration;
import freemarker.template.Template;
import freemarker.template.TemplateException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * 模板的加载和输出
 */
public class TemplateUtil {

    /**
     * Loads a UTF-8 template from the folder; only ${} interpolates, so MyBatis' #{} stays text.
     */
    public static Template loadTemplate(String dir, String name) throws IOException {
        Configuration configuration = new Configuration(Configuration.VERSION_2_3_31);
        configuration.setDirectoryForTemplateLoading(new File(dir));
        configuration.setDefaultEncoding("UTF-8");
        // Without this setting, FreeMarker's default syntax would also treat #{id} in mapper
        // templates as its own interpolation.
        configuration.setInterpolationSyntax(Configuration.DOLLAR_INTERPOLATION_SYNTAX);
        return configuration.getTemplate(name);
    }

    /**
     * Renders the model into the file, making its folders.
     */
    public static void writer(Template template, Map<String, Object> dataModel, String file) throws IOException, TemplateException {
        File outFile = new File(file);
        outFile.getParentFile().mkdirs();
        // An existing file is overwritten, and the writer is closed even if rendering throws,
        // which can leave a partly written file.
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(outFile), StandardCharsets.UTF_8)) {
            template.process(dataModel, writer);
        }
    }
}
