/*
 * Checks that a trace id held per thread in LogTraceContextHolder reaches each place the module
 * carries it: the servlet filter, the RestTemplate and Feign interceptors, logback and log4j2
 * output, and tasks on a TTL-wrapped pool. The holder is state shared across tests, so clear
 * removes the id after each one. Where no id is held, the code under test is expected to make a
 * new one that matches NEW_ID.
 */
package com.gitee.lanlato.utils_tools.log_extend;

import com.alibaba.ttl.threadpool.TtlExecutors;
import com.gitee.lanlato.utils_tools.log_extend.feign.FeignLogTraceInterceptor;
import com.gitee.lanlato.utils_tools.log_extend.filter.LogTraceFilter;

import feign.Feign;
import feign.RequestLine;
import feign.Response;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.servlet.ServletException;

import org.apache.logging.log4j.LogManager;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.test.web.client.MockRestServiceServer;
import org.springframework.web.client.RestTemplate;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.client.response.MockRestResponseCreators.withSuccess;

class LogTraceTest {

    /**
     * A generated id is 32 lowercase hexadecimal characters, the form of a UUID without dashes.
     */
    private static final String NEW_ID = "[0-9a-f]{32}";

    /**
     * Feign target whose one call lets the test capture the headers Feign sends.
     */
    interface Api {
        @RequestLine("GET /second")
        String second();
    }

    @AfterEach
    void clear() {
        LogTraceContextHolder.remove();
    }

    @Test
    void filterHoldsTheHeaderOrANewIdForTheChainAndClearsItAfterwards() throws Exception {
        List<String> seen = new ArrayList<>();
        LogTraceFilter filter = new LogTraceFilter();
        MockHttpServletRequest request = new MockHttpServletRequest();
        request.addHeader(Constants.LOG_TRACE_ID_HEADER, "abc");
        // The chain records the id it sees; once the filter returns, the holder is empty again.
        filter.doFilter(request, new MockHttpServletResponse(), (req, res) -> seen.add(LogTraceContextHolder.get()));
        assertNull(LogTraceContextHolder.get());

        MockHttpServletRequest blank = new MockHttpServletRequest();
        // A whitespace-only header counts as absent, so the chain sees a fresh id.
        blank.addHeader(Constants.LOG_TRACE_ID_HEADER, " ");
        filter.doFilter(blank, new MockHttpServletResponse(), (req, res) -> seen.add(LogTraceContextHolder.get()));

        assertEquals("abc", seen.get(0));
        assertTrue(seen.get(1).matches(NEW_ID), seen.get(1));
        // The holder is cleared even when the chain throws.
        assertThrows(ServletException.class, () -> filter.doFilter(request, new MockHttpServletResponse(), (req, res) -> {
            throw new ServletException("chain failed");
        }));
        assertNull(LogTraceContextHolder.get());
    }

    @Test
    void restTemplateAndFeignBeansSendTheCurrentOrANewId() {
        try (AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext()) {
            // Scanning registers the module's annotated beans, including the
            // FeignLogTraceInterceptor fetched below.
            context.scan("com.gitee.lanlato.utils_tools.log_extend");
            context.registerBean("restTemplate", RestTemplate.class, () -> {
                RestTemplate own = new RestTemplate();
                // An interceptor already on the template. The expectations check that its header
                // still arrives, so the module adds its own interceptor without replacing existing
                // ones.
                own.getInterceptors().add((request, body, execution) -> {
                    request.getHeaders().add("Authorization", "token");
                    return execution.execute(request, body);
                });
                return own;
            });
            context.refresh();
            RestTemplate restTemplate = context.getBean(RestTemplate.class);
            MockRestServiceServer server = MockRestServiceServer.bindTo(restTemplate).build();
            // Expectations are met in order: the first request must carry abc, and the second must
            // carry a new id.
            server.expect(request -> assertEquals("abc", request.getHeaders().getFirst(Constants.LOG_TRACE_ID_HEADER)))
                    .andExpect(request -> assertEquals("token", request.getHeaders().getFirst("Authorization")))
                    .andRespond(withSuccess());
            server.expect(request -> assertTrue(request.getHeaders().getFirst(Constants.LOG_TRACE_ID_HEADER).matches(NEW_ID)))
                    .andRespond(withSuccess());
            List<Collection<String>> feignHeaders = new ArrayList<>();
            Api api = Feign.builder()
                    .requestInterceptor(context.getBean(FeignLogTraceInterceptor.class))
                    .client((request, options) -> {
                        feignHeaders.add(request.headers().get(Constants.LOG_TRACE_ID_HEADER));
                        return Response.builder().request(request).status(200).headers(Collections.emptyMap())
                                .body("ok", StandardCharsets.UTF_8).build();
                    })
                    .target(Api.class, "http://localhost");

            LogTraceContextHolder.set("abc");
            restTemplate.getForObject("http://localhost/second", String.class);
            api.second();
            // With the holder emptied, both clients must make a new id.
            LogTraceContextHolder.remove();
            restTemplate.getForObject("http://localhost/second", String.class);
            api.second();

            server.verify();
            // Feign sent exactly one trace header value on the first call.
            assertEquals(Collections.singletonList("abc"), new ArrayList<>(feignHeaders.get(0)));
            assertTrue(feignHeaders.get(1).iterator().next().matches(NEW_ID));
        }
    }

    @Test
    void logbackPrintsTheIdAndLogContainsFilterDecides() throws IOException {
        Logger log = LoggerFactory.getLogger(LogTraceTest.class);
        LogTraceContextHolder.set("abc");
        log.info("below the level");
        log.warn("disk is full");
        log.warn("disk is fine");
        log.warn("disk is {}", "full");
        LogTraceContextHolder.remove();
        log.error("full disk");

        List<String> lines = Files.readAllLines(Paths.get("target/logback-filtered.log"));
        // The expected lines show that the info line is kept, disk is fine is dropped, the
        // parameterised warn is matched by its formatted text, and a line logged with no id held
        // is printed with a new id.
        assertEquals(Arrays.asList("abc below the level", "abc disk is full", "abc disk is full"), lines.subList(0, 3));
        assertTrue(lines.get(3).matches(NEW_ID + " full disk"), lines.get(3));
        assertEquals(4, lines.size());
        // The second file gets all five messages, with no id and no filtering.
        assertEquals(Arrays.asList("below the level", "disk is full", "disk is fine", "disk is full", "full disk"),
                Files.readAllLines(Paths.get("target/logback-unstarted.log")));
    }

    @Test
    void log4j2PrintsTheIdThroughThePluginOfTheJar() throws IOException {
        LogTraceContextHolder.set("abc");
        // The expected line shows log4j2 printing the held id before the message.
        LogManager.getLogger(LogTraceTest.class).info("log4j2 line");

        assertEquals(Collections.singletonList("abc log4j2 line"), Files.readAllLines(Paths.get("target/log4j2-test.log")));
    }

    @Test
    void idReachesATaskOnATtlWrappedPool() throws Exception {
        ExecutorService pool = TtlExecutors.getTtlExecutorService(Executors.newFixedThreadPool(1));
        try {
            // The pool's only thread is started before the id is set, so it cannot simply inherit
            // the value; the TTL wrapper must pass the id on at submit time.
            pool.submit(() -> { }).get();
            LogTraceContextHolder.set("abc");
            assertEquals("abc", pool.submit(LogTraceContextHolder::get).get());
        } finally {
            pool.shutdown();
        }
    }
}
