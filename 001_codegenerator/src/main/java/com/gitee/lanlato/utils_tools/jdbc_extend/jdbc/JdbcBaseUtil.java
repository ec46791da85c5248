/*
 * Opens one JDBC connection in the constructor and closes it in close, so it fits
 * try-with-resources; getConnection returns that same connection.
 */
package com.gitee.lanlato.utils_tools.jdbc_extend.jdbc;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

/**
 * 一个 jdbc 连接,用完关闭
 */
public class JdbcBaseUtil implements AutoCloseable {

    private final Connection connection;

    public JdbcBaseUtil(String driverClassName, String url, String userName, String passWord) throws ClassNotFoundException, SQLException {
        // Loading the class lets a driver that registers itself in a static block be found.
        Class.forName(driverClassName);
        this.connection = DriverManager.getConnection(url, userName, passWord);
    }

    public Connection getConnection() {
        return connection;
    }

    @Override
    public void close() throws SQLException {
        connection.close();
    }
}
