/*
 * At startup, stores the application context in a static field that context() returns anywhere,
 * and initialises the JPush client.
 */
package com.alratro.forecastingwarning.base;

import android.app.Application;
import android.content.Context;

import cn.jpush.android.api.JPushInterface;

public class Applications extends Application {
  private static Context context;

  /**
   * Returns null until onCreate has run.
   */
  public static Context context() {
    return context;
  }

  @Override
  public void onCreate() {
    super.onCreate();
    context = getApplicationContext();
    JPushInterface.init(this);
  }
}
