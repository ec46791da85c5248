/*
 * Adds a trace id header to each outgoing Feign request so that the called service's filter reuses
 * the same id instead of making one.
 */
package com.gitee.lanlato.utils_tools.log_extend.feign;

import cn.hutool.core.util.IdUtil;
import cn.hutool.core.util.StrUtil;

import com.gitee.lanlato.utils_tools.log_extend.Constants;
import com.gitee.lanlato.utils_tools.log_extend.LogTraceContextHolder;

import feign.RequestInterceptor;
import feign.RequestTemplate;

import org.springframework.context.annotation.Configuration;
import org.springframework.core.annotation.Order;

@Configuration
@Order(1)
public class FeignLogTraceInterceptor implements RequestInterceptor {

    @Override
    public void apply(RequestTemplate requestTemplate) {
        //将traceId以key-value的形式放入请求头
        String traceId = LogTraceContextHolder.get();
        // A blank or absent id is replaced by a new UUID without storing it back, so separate
        // calls from such a thread get different ids.
        if(StrUtil.isBlank(traceId)){
            traceId = IdUtil.simpleUUID();
        }
        requestTemplate.header(Constants.LOG_TRACE_ID_HEADER, traceId);
    }

}
