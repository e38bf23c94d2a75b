/*
 * Holds permission name strings under the package prefix as public constants, so code can
 * reference them instead of repeating the literal text.
 */
package com.alratro.forecastingwarning;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.alratro.forecastingwarning.permission.JPUSH_MESSAGE";

    public static final String MIPUSH_RECEIVE = "com.alratro.forecastingwarning.permission.MIPUSH_RECEIVE";
  }
}
