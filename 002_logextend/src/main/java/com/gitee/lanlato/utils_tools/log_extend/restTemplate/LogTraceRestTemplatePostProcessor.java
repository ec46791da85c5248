/*
 * Appends a trace interceptor to each RestTemplate bean just after Spring creates it and before
 * its properties are set.
 */
package com.gitee.lanlato.utils_tools.log_extend.restTemplate;

import org.springframework.beans.BeansException;
import org.springframework.beans.factory.config.InstantiationAwareBeanPostProcessor;
import org.springframework.stereotype.Component;
import org.springframework.web.client.RestTemplate;

@Component
public class LogTraceRestTemplatePostProcessor implements InstantiationAwareBeanPostProcessor
{


    @Override
    public boolean postProcessAfterInstantiation(Object bean, String beanName) throws BeansException {
        //RestTemplate实例化后，为其设置传递trace-id的拦截器
        if(bean instanceof RestTemplate){
            RestTemplate restTemplate = (RestTemplate) bean;
            //这里指定咱们刚刚自定义的拦截器
            // Adds this one after the interceptors already on the template.
            restTemplate.getInterceptors().add(new RestTemplateLogTraceInterceptor());
        }
        // Returning true lets Spring go on to populate properties for every bean; false would skip
        // that step.
        return true;
    }
}
