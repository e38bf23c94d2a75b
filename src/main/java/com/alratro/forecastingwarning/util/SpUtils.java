/*
 * Stores every value as its String.valueOf text in one private preferences file, so true is kept
 * as "true". get reads values back only as Strings, so its default must be a String or null or the
 * cast throws.
 */
package com.alratro.forecastingwarning.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 存取，值以字符串保存
 */
public class SpUtils {
  private static final String FILE_NAME = "share_data";

  public static void put(Context context, String key, Object value) {
    SharedPreferences.Editor editor = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit();
    editor.putString(key, String.valueOf(value));
    editor.apply();
  }

  public static Object get(Context context, String key, Object defaultValue) {
    SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    return sp.getString(key, (String) defaultValue);
  }
}
