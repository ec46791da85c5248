/*
 * Declares the code generation service: one call generates output for the tables of a MySQL
 * database, one renders templates from the parameters alone, and one builds column models for
 * named fields.
 */
package com.gitee.lanlato.utils_tools.code_generator.service;

import com.gitee.lanlato.utils_common.exception.BizException;
import com.gitee.lanlato.utils_tools.code_generator.model.param.CodeGeneratorParam;
import com.gitee.lanlato.utils_tools.code_generator.model.param.DatasourceParam;
import com.gitee.lanlato.utils_tools.code_generator.util.ModelInfo;

import java.util.List;

public interface MybatisAndPlusService {
    /**
     * mysql 对 mybatisPlus 代码生成器
     * @param param 获取参数
     * @param path 输出路径
     */
    void mysqlBuilder(CodeGeneratorParam param, String path) throws BizException;



    void mysqlBuilderOne(CodeGeneratorParam param,String outPath) throws BizException;


    List<ModelInfo> buildModelInfo(List<String> tableNames, List<String> columns, DatasourceParam dbKey) throws BizException;


}
