/*
 * Small text helpers that turn column names into Java property names.
 */
package com.gitee.lanlato.utils_tools.code_generator.util;

public class StringUtils {

    /**
     * snake_case to camelCase: info_desc_user_id gives infoDescUserId.
     */
    public static String replace_(String name) {
        StringBuilder builder = new StringBuilder();
        for (String part : name.split("_")) {
            // Each part after the first non-empty one is capitalised: _user_id splits into an
            // empty part, user and id, which gives userId.
            builder.append(builder.length() == 0 ? part : firstUpper(part));
        }
        return builder.toString();
    }

    public static String firstUpper(String text) {
        return text.isEmpty() ? text : Character.toUpperCase(text.charAt(0)) + text.substring(1);
    }

    public static String replaceTab(String text) {
        return text.replace("\t", "");
    }
}
