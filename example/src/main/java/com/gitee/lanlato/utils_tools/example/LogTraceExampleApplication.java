/*
 * Spring Boot app that scans both its own package and the log_extend package, so that the
 * FeignLogTraceInterceptor bean and the trace header constant come from there. It registers
 * LogTraceFilter for incoming requests, builds a Feign client with that interceptor, and builds a
 * RestTemplate. TraceController makes the app call itself over HTTP on the same host and port.
 */
package com.gitee.lanlato.utils_tools.example;

import com.gitee.lanlato.utils_tools.log_extend.Constants;
import com.gitee.lanlato.utils_tools.log_extend.feign.FeignLogTraceInterceptor;
import com.gitee.lanlato.utils_tools.log_extend.filter.LogTraceFilter;

import feign.Feign;
import feign.RequestLine;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.web.servlet.FilterRegistrationBean;
import org.springframework.context.annotation.Bean;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.client.RestTemplate;

/**
 * GET /first logs a line and calls /second through RestTemplate and through Feign; /second answers
 * the trace id header that it received, so both answers are the id of the first request.
 */
@SpringBootApplication(scanBasePackages = {"com.gitee.lanlato.utils_tools.example", "com.gitee.lanlato.utils_tools.log_extend"})
public class LogTraceExampleApplication {

    // Static, so the nested controller class can log through it.
    private static final Logger log = LoggerFactory.getLogger(LogTraceExampleApplication.class);

    // Uses Feign's own @RequestLine annotation, which the default contract of Feign.builder reads.
    interface SecondApi {
        @RequestLine("GET /second")
        String second();
    }

    public static void main(String[] args) {
        SpringApplication.run(LogTraceExampleApplication.class, args);
    }

    @Bean
    public FilterRegistrationBean<LogTraceFilter> logTraceFilter() {
        // No URL patterns are set, so Spring Boot maps the filter to every path.
        return new FilterRegistrationBean<>(new LogTraceFilter());
    }

    @Bean
    public RestTemplate restTemplate() {
        return new RestTemplate();
    }

    @Bean
    public SecondApi secondApi(FeignLogTraceInterceptor interceptor, @Value("http://localhost:${server.port:8080}") String baseUrl) {
        return Feign.builder().requestInterceptor(interceptor).target(SecondApi.class, baseUrl);
    }

    @RestController
    static class TraceController {

        private final RestTemplate restTemplate;
        private final SecondApi secondApi;
        private final String baseUrl;

        /**
         * Same expression as the Feign bean, so both clients reach this application.
         */
        TraceController(RestTemplate restTemplate, SecondApi secondApi, @Value("http://localhost:${server.port:8080}") String baseUrl) {
            this.restTemplate = restTemplate;
            this.secondApi = secondApi;
            this.baseUrl = baseUrl;
        }

        @GetMapping("/first")
        public String first() {
            log.info("first: calling /second");
            String viaRestTemplate = restTemplate.getForObject(baseUrl + "/second", String.class);
            // Concatenation evaluates left to right, so the Feign call runs after the RestTemplate
            // call.
            return "restTemplate=" + viaRestTemplate + " feign=" + secondApi.second() + "\n";
        }

        @GetMapping("/second")
        public String second(@RequestHeader(Constants.LOG_TRACE_ID_HEADER) String traceId) {
            log.info("second: received the trace id");
            return traceId;
        }
    }
}
