/*
 * Stand-in for the maker's common library (com.gitee.lanlato.utils_common), which no registry serves.
 */
package com.gitee.lanlato.utils_common.base;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {

    /**
     * The current date and time as yyyy-MM-dd HH:mm:ss.
     */
    public static String dateStrng() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
