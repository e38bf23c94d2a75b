/*
 * Resolves resource ids by name at run time through Resources.getIdentifier in the app's own
 * package, returning 0 when no resource of that name and type exists. The mipmap lookup uses the
 * application context rather than one passed by the caller.
 */
package com.alratro.forecastingwarning.util;

import android.content.Context;

import com.alratro.forecastingwarning.base.Applications;

/**
 * 按名称查找资源 id
 */
public class ResourceUtils {

    /**
     * 颜色资源 id，如 "water_3"；没有该颜色时为 0
     */
    public static int getRColor(Context context, String name) {
        return context.getResources().getIdentifier(name, "color", context.getPackageName());
    }

    /**
     * 控件 id，如 "navigation_map"；没有该 id 时为 0
     */
    public static int getRId(Context context, String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }

    /**
     * mipmap 图片 id，如 "water_1_3"；没有该图片时为 0
     */
    public static int getMipmapResource(String name) {
        Context context = Applications.context();
        return context.getResources().getIdentifier(name, "mipmap", context.getPackageName());
    }
}
