/*
 * Starts the named activity class in the caller's package, reusing the given intent and
 * overwriting its component.
 */
package com.alratro.forecastingwarning.manager;

import android.app.Activity;
import android.content.Intent;

/**
 * 页面跳转
 */
public class Navigator {
  public static void navigatorTo(Activity activity, String className, Intent intent) {
    intent.setClassName(activity, className);
    activity.startActivity(intent);
  }
}
