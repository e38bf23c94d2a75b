/*
 * Reads a text file from the app's assets through the application-wide context, copies it into
 * memory in 4 KB chunks and decodes it as UTF-8. Any I/O failure, including a missing file,
 * returns null instead of throwing.
 */
package com.alratro.forecastingwarning.util;

import android.text.TextUtils;

import com.alratro.forecastingwarning.base.Applications;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 文件读取
 */
public class FileUtil {
    // 读取 assets 下 folder 目录中的文件为字符串，没有该文件时返回 null
    public static String getFromAssets(String fileName, String folder) {
        // An empty or null folder means the assets root; otherwise folder "maps" and file "a.json"
        // open "maps/a.json".
        String path = TextUtils.isEmpty(folder) ? fileName : folder + "/" + fileName;
        try (InputStream in = Applications.context().getAssets().open(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; )
                out.write(buffer, 0, n);
            return out.toString("UTF-8");
        } catch (IOException e) {
            return null;
        }
    }
}
