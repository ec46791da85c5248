/*
 * Holds the request header name that carries the trace id between services.
 */
package com.gitee.lanlato.utils_tools.log_extend;

public class Constants {
    /**
     * log-trace-id在请求头中的键
     */
    public static final String LOG_TRACE_ID_HEADER = "T-LOG-TRACE-ID";
}
