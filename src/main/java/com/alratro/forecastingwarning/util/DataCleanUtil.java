/*
 * Empties the app's internal cache directory recursively but keeps the directory itself.
 */
package com.alratro.forecastingwarning.util;

import android.content.Context;

import java.io.File;

/**
 * 清理缓存
 */
public class DataCleanUtil {
    // 清除本应用内部缓存目录（/data/data/包名/cache）下的内容
    public static void cleanInternalCache(Context context) {
        deleteContents(context.getCacheDir());
    }

    private static void deleteContents(File directory) {
        File[] files = directory.listFiles();
        if (files == null) return;
        for (File file : files) {
            if (file.isDirectory())
                deleteContents(file);
            file.delete();
        }
    }
}
