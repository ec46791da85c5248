/*
 * Stand-in for the maker's common library (com.gitee.lanlato.utils_common), which no registry serves.
 */
package com.gitee.lanlato.utils_common.exception;

/**
 * 通用异常
 */
public class UniversalException extends RuntimeException {

    public UniversalException(Throwable cause) {
        super(cause);
    }
}
