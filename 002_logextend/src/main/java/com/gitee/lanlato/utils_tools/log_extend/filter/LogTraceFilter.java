/*
 * Binds one trace id to the handling thread for the length of a request. The id comes from the
 * incoming header, or from a new UUID if that is blank, and is stored in the context holder for
 * the rest of the chain.
 */
package com.gitee.lanlato.utils_tools.log_extend.filter;

import cn.hutool.core.util.IdUtil;
import cn.hutool.core.util.StrUtil;

import com.gitee.lanlato.utils_tools.log_extend.Constants;
import com.gitee.lanlato.utils_tools.log_extend.LogTraceContextHolder;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;

public class LogTraceFilter implements Filter {



    @Override
    public void doFilter(final ServletRequest servletRequest, final ServletResponse servletResponse, final FilterChain filterChain) throws IOException, ServletException {
        // The finally block clears the id even when the chain throws; without it a pooled worker
        // thread would carry this id into its next request.
        try {
            //得到请求头中的trace-id
            HttpServletRequest request = (HttpServletRequest) servletRequest;
            // The cast above assumes an HTTP request; any other type fails there, and the finally
            // block still runs.
            String traceId = request.getHeader(Constants.LOG_TRACE_ID_HEADER);
            //如果请求头中没有trace-id，那么就自己生成一个uuid
            if(StrUtil.isBlank(traceId)){
                // simpleUUID gives a 32-character hex UUID with no dashes.
                traceId = IdUtil.simpleUUID();
            }
            //将trace-id放到ThreadLocal中
            LogTraceContextHolder.set(traceId);
            //放行
            filterChain.doFilter(servletRequest, servletResponse);
        }finally {
            //移出threadLocal的值
            LogTraceContextHolder.remove();
        }
    }

    @Override
    public void destroy() {
    }


}
