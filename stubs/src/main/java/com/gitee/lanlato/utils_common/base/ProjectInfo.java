/*
 * Stand-in for the maker's common library (com.gitee.lanlato.utils_common), which no registry serves.
 */
package com.gitee.lanlato.utils_common.base;

/**
 * Version of the generated model project, written into its pom.xml.
 */
public enum ProjectInfo {
    MODEL("1.0.0");

    private final String version;

    ProjectInfo(String version) {
        this.version = version;
    }

    public String getVersion() {
        return version;
    }
}
