/*
 * Maps a java.sql.Types code to the Java type name written into generated classes, and shortens
 * such a name to its simple form.
 */
package com.gitee.lanlato.utils_tools.code_generator.util;

import java.sql.Types;

/**
 * jdbc 类型到 java 类型
 */
public class JavaTypes {

    /**
     * The Java class name with its package for a java.sql.Types code: byte[] for binary codes,
     * java.lang.String for any code not named here.
     */
    public static String getType(int sqlType) {
        switch (sqlType) {
            case Types.BIT:
            case Types.BOOLEAN:
                return "java.lang.Boolean";
            case Types.TINYINT:
            case Types.SMALLINT:
            case Types.INTEGER:
                return "java.lang.Integer";
            case Types.BIGINT:
                return "java.lang.Long";
            case Types.REAL:
                return "java.lang.Float";
            case Types.FLOAT:
            case Types.DOUBLE:
                return "java.lang.Double";
            case Types.DECIMAL:
            case Types.NUMERIC:
                return "java.math.BigDecimal";
            case Types.DATE:
            case Types.TIME:
            case Types.TIMESTAMP:
                // DATE, TIME and TIMESTAMP all map to java.util.Date, so the three column kinds
                // share one Java type.
                return "java.util.Date";
            case Types.BINARY:
            case Types.VARBINARY:
            case Types.LONGVARBINARY:
            case Types.BLOB:
                return "byte[]";
            default:
                return "java.lang.String";
        }
    }

    /**
     * Keeps the text after the last dot: java.math.BigDecimal gives BigDecimal. byte[] has no dot,
     * so lastIndexOf returns -1, the substring starts at 0, and byte[] comes back whole.
     */
    public static String simpleName(String type) {
        return type.substring(type.lastIndexOf('.') + 1);
    }
}
