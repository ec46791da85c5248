/*
 * Log4j2 converter plugin that writes the thread's trace id wherever a pattern uses the traceId or
 * logTraceConvert key.
 */
package com.gitee.lanlato.utils_tools.log_extend.log4j;

import cn.hutool.core.util.IdUtil;
import cn.hutool.core.util.StrUtil;

import com.gitee.lanlato.utils_tools.log_extend.LogTraceContextHolder;

import org.apache.logging.log4j.core.LogEvent;
import org.apache.logging.log4j.core.config.plugins.Plugin;
import org.apache.logging.log4j.core.pattern.ConverterKeys;
import org.apache.logging.log4j.core.pattern.LogEventPatternConverter;

/**
 * 日志自定义打印追踪Id
 */
@Plugin(name = "logTraceConvert", category = "Converter")
@ConverterKeys({"traceId", "logTraceConvert"})
public class LogTraceConvert extends LogEventPatternConverter {


    private static final LogTraceConvert INSTANCE = new LogTraceConvert();

    // The options are ignored and one shared instance is returned for every use, which works
    // because format keeps no state in the converter.
    public static LogTraceConvert newInstance(final String[] options) {
        return INSTANCE;
    }


    //转换器的名称和样式都为traceId
    private LogTraceConvert() {
        super("traceId", "traceId");
    }

    protected LogTraceConvert(String name, String style) {
        super(name, style);
    }

    @Override
    public void format(LogEvent logEvent, StringBuilder stringBuilder) {
        String traceId = LogTraceContextHolder.get();
        // With no id in the holder, for example outside a filtered request, each event prints its
        // own new UUID, so such lines cannot be linked.
        if(StrUtil.isBlank(traceId)){
            traceId = IdUtil.simpleUUID();
        }
        stringBuilder.append(traceId);
    }

}
