/*
 * Logback filter that matches events at or above a set level whose formatted message contains
 * every comma-separated fragment of includes. Start splits includes once into includeList, and
 * decide reads that array for each event.
 */
package com.gitee.lanlato.utils_tools.log_extend.logback;

import ch.qos.logback.classic.Level;
import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.filter.AbstractMatcherFilter;
import ch.qos.logback.core.spi.FilterReply;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@EqualsAndHashCode(callSuper = false)
@ToString
@Data
public class LogContainsFilter extends AbstractMatcherFilter<ILoggingEvent> {


    private String includes;
    /**
     * 等级信息
     */
    private Level level;

    /**
     * includes按逗号拆分后的内容
     */
    private String[] includeList;

    @Override
    public FilterReply decide( final ILoggingEvent event ) {
        if (!isStarted()) {
            return FilterReply.NEUTRAL;
        }
        //比较事件级别是否大于等于过滤器的级别
        if (!event.getLevel().isGreaterOrEqual(level)) {
            // Events below the level get NEUTRAL, leaving the choice to later filters.
            return FilterReply.NEUTRAL;
        }
        //如果该事件级别大于过滤器的级别,也就是符合条件了,那么开始判断内容
        String message = event.getFormattedMessage();
        boolean flag = true;
        // Every fragment must appear: includes "a,b" becomes ["a","b"], so "a then b" gets onMatch
        // and "a" alone gets onMismatch; "a, b" would keep the space in " b".
        for (String include : includeList) {
            if (!message.contains(include)) {
                flag = false;
                break;
            }
        }
        if (flag) {
            return onMatch;
        } else {
            return onMismatch;
        }
    }


    @Override
    public void start() {
        // With no level set, start returns without super.start, so isStarted stays false and
        // decide returns NEUTRAL for every event.
        if (this.level != null) {
            //判断是否存在该日志级别
            if (this.level == null) {
                addError("level不能为空");
                return;
            }
            if (this.includes == null || this.includes.isEmpty()) {
                addError("那么includes不能为空,逗号分隔");
                return;
            }
            this.includeList = this.includes.split(",");
            super.start();
        }
    }


}
