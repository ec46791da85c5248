/*
 * Stand-in for the maker's common library (com.gitee.lanlato.utils_common), which no registry serves.
 */
package com.gitee.lanlato.utils_common.exception;

/**
 * 业务异常
 */
public class BizException extends RuntimeException {

    public BizException(String message) {
        super(message);
    }

    /**
     * Fills each {} of the message with the next argument, e.g. ("表不存在:{}", "user") gives "表不存在:user".
     */
    public BizException(String message, Object... args) {
        super(format(message, args));
    }

    public BizException(Throwable cause) {
        super(cause);
    }

    private static String format(String message, Object... args) {
        StringBuilder builder = new StringBuilder();
        int from = 0;
        for (Object arg : args) {
            int at = message.indexOf("{}", from);
            if (at < 0) {
                break;
            }
            builder.append(message, from, at).append(arg);
            from = at + 2;
        }
        return builder.append(message.substring(from)).toString();
    }
}
