/*
 * Empties the app's storage directories. Each clean method picks one directory and hands it to
 * deleteFilesByDirectory, which deletes everything inside it recursively but keeps the directory
 * itself. cleanApplicationData runs all five in turn.
 */
package com.elnetix.app.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * Deletes the files the app keeps: its caches, files, databases and shared preferences.
 */
public class DataCleanManager {

    public static void cleanInternalCache(Context context) {
        deleteFilesByDirectory(context.getCacheDir());
    }

    public static void cleanDatabases(Context context) {
        // The parent of a database path is the databases directory, so the name given here only
        // serves to reach that directory.
        deleteFilesByDirectory(context.getDatabasePath("x").getParentFile());
    }

    public static void cleanSharedPreference(Context context) {
        // shared_prefs sits beside the files directory, in the app's data directory.
        deleteFilesByDirectory(new File(context.getFilesDir().getParentFile(), "shared_prefs"));
    }

    public static void cleanFiles(Context context) {
        deleteFilesByDirectory(context.getFilesDir());
    }

    public static void cleanExternalCache(Context context) {
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteFilesByDirectory(context.getExternalCacheDir());
        }
    }

    /**
     * All of the above.
     */
    public static void cleanApplicationData(Context context) {
        cleanInternalCache(context);
        cleanExternalCache(context);
        cleanDatabases(context);
        cleanSharedPreference(context);
        cleanFiles(context);
    }

    private static void deleteFilesByDirectory(File directory) {
        // A null directory, or one whose contents listFiles cannot read, gives null, and nothing
        // is deleted.
        File[] files = directory == null ? null : directory.listFiles();
        if (files != null) {
            for (File item : files) {
                if (item.isDirectory()) {
                    // A directory is emptied first because File.delete fails on a directory that
                    // still has files in it.
                    deleteFilesByDirectory(item);
                }
                item.delete();
            }
        }
    }
}
