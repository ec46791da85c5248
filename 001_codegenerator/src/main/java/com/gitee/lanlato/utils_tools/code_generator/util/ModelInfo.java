package com.gitee.lanlato.utils_tools.code_generator.util;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * 模板中的一列
 */
@Data
@AllArgsConstructor
public class ModelInfo {
    // java 类型,带包名,如 java.lang.String
    private String type;
    // java 类型,不带包名,如 String
    private String simpleType;
    // 属性名,如 userId
    private String propertyName;
    // 首字母大写的属性名,如 UserId
    private String upperPropertyName;
    // 备注
    private String remark;
    // 是否是主键
    private boolean primaryKey;
    // 列名,如 user_id
    private String columnName;
    // IS_AUTOINCREMENT: YES 或者 NO
    private String autoIncrement;
    // "true" 时该列 NOT NULL
    private String required;
}
