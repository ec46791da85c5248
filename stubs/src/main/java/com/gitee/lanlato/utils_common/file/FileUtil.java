/*
 * Stand-in for the maker's common library (com.gitee.lanlato.utils_common), which no registry serves.
 */
package com.gitee.lanlato.utils_common.file;

import java.io.File;

public class FileUtil {

    /**
     * Deletes every file in the folder, and its subfolders with their content when subFolders is
     * true; the folder itself stays.
     */
    public static void delFilesAll(String path, boolean subFolders) {
        File[] files = new File(path).listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                if (!subFolders) {
                    continue;
                }
                delFilesAll(file.getPath(), true);
            }
            file.delete();
        }
    }
}
