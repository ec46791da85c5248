/*
 * Request interceptor that reads the calling thread's trace id from LogTraceContextHolder, sends
 * it as a header, and passes the request on down the chain.
 */
package com.gitee.lanlato.utils_tools.log_extend.restTemplate;

import cn.hutool.core.util.IdUtil;
import cn.hutool.core.util.StrUtil;

import com.gitee.lanlato.utils_tools.log_extend.Constants;
import com.gitee.lanlato.utils_tools.log_extend.LogTraceContextHolder;

import java.io.IOException;

import org.springframework.http.HttpRequest;
import org.springframework.http.client.ClientHttpRequestExecution;
import org.springframework.http.client.ClientHttpRequestInterceptor;
import org.springframework.http.client.ClientHttpResponse;

/**
 * Puts the current trace id, or a new one when there is none, into each RestTemplate request.
 */
public class RestTemplateLogTraceInterceptor implements ClientHttpRequestInterceptor {

    @Override
    public ClientHttpResponse intercept(HttpRequest request, byte[] body, ClientHttpRequestExecution execution) throws IOException {
        String traceId = LogTraceContextHolder.get();
        // Null, empty and whitespace-only ids all count as absent. The new id is not stored back,
        // so each such request gets its own id.
        if (StrUtil.isBlank(traceId)) {
            traceId = IdUtil.simpleUUID();
        }
        // add appends, so any value of this header already on the request stays.
        request.getHeaders().add(Constants.LOG_TRACE_ID_HEADER, traceId);
        return execution.execute(request, body);
    }
}
