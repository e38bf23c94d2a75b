/*
 * Reads the default display's width in pixels and converts dp to pixels through ImageUtil with the
 * application context.
 */
package com.alratro.forecastingwarning.util;

import android.app.Activity;
import android.util.DisplayMetrics;

import com.alratro.forecastingwarning.base.Applications;

/**
 * 屏幕尺寸与单位换算
 */
public class DensityUtil {
    // 屏幕宽度（像素）
    public static int getWidth(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // The width follows the current orientation.
        return metrics.widthPixels;
    }

    public static int dip2px(float dpValue) {
        return ImageUtil.dp2px(Applications.context(), dpValue);
    }
}
