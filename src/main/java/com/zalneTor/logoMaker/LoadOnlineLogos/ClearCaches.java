/*
 * Clears the cache directory depth first: each subdirectory is emptied by recursion before its own
 * delete, because File.delete fails on a directory that still has files.
 */
package com.zalneTor.logoMaker.LoadOnlineLogos;

import android.content.Context;

import java.io.File;

/**
 * Empties the app's cache directory; the directory itself stays.
 */
public class ClearCaches {

    public ClearCaches(Context context) {
        deleteContents(context.getCacheDir());
    }

    private static void deleteContents(File dir) {
        File[] files = dir.listFiles();
        // listFiles returns null when dir is not a directory or cannot be read, and then there is
        // nothing to delete.
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                deleteContents(file);
            }
            file.delete();
        }
    }
}
