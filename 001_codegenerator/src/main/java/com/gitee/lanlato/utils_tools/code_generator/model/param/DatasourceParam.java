/*
 * Holds the JDBC settings for one database and opens a connection wrapper from them.
 */
package com.gitee.lanlato.utils_tools.code_generator.model.param;

import com.gitee.lanlato.utils_tools.jdbc_extend.jdbc.JdbcBaseUtil;
import lombok.Data;

import java.sql.SQLException;

/**
 * 数据源信息
 */
@Data
public class DatasourceParam {
    private String url;
    private String userName;
    private String passWord;
    /**
     * Defaults to the MySQL driver class; set it to use another database.
     */
    private String driverClassName = "com.mysql.cj.jdbc.Driver";

    /**
     * Opens one connection from these settings; the caller closes it.
     */
    public JdbcBaseUtil buildMysqlJdbcBaseUtil() throws SQLException, ClassNotFoundException {
        return new JdbcBaseUtil(driverClassName, url, userName, passWord);
    }
}
