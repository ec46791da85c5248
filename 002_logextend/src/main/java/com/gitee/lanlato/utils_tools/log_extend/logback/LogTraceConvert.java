/*
 * Logback converter that returns the thread's trace id, or a new UUID for each event when none is
 * set, to be printed from a pattern layout.
 */
package com.gitee.lanlato.utils_tools.log_extend.logback;

import ch.qos.logback.classic.pattern.ClassicConverter;
import ch.qos.logback.classic.spi.ILoggingEvent;

import cn.hutool.core.util.IdUtil;
import cn.hutool.core.util.StrUtil;

import com.gitee.lanlato.utils_tools.log_extend.LogTraceContextHolder;

/**
 * 日志自定义打印追踪Id
 */
public class LogTraceConvert extends ClassicConverter {

    @Override
    public String convert(final ILoggingEvent iLoggingEvent) {
        String traceId = LogTraceContextHolder.get();
        if (StrUtil.isBlank(traceId)) {
            traceId = IdUtil.simpleUUID();
        }
        return traceId;
    }

}
