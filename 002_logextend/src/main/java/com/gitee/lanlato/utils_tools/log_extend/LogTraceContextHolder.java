/*
 * Keeps the current trace id in a TransmittableThreadLocal; the servlet filter sets and removes
 * it, and the converters and interceptors read it.
 */
package com.gitee.lanlato.utils_tools.log_extend;

import com.alibaba.ttl.TransmittableThreadLocal;

public class LogTraceContextHolder {

    private static final TransmittableThreadLocal<String> LOG_TRACE = new TransmittableThreadLocal<>();

    public static void set(String traceId) {
        LOG_TRACE.set(traceId);
    }

    public static String get() {
        return LOG_TRACE.get();
    }

    public static void remove() {
        LOG_TRACE.remove();
    }


}
