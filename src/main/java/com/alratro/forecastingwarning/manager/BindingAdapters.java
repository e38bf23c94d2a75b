/*
 * Static helper that sets an ImageView's drawable from a resource id.
 */
package com.alratro.forecastingwarning.manager;

import android.widget.ImageView;

/**
 * 布局绑定表达式用到的自定义绑定方法
 */
public class BindingAdapters {

    /**
     * 按资源 id 设置图片
     */
    public static void setImageViewResource(ImageView imageView, int resource) {
        imageView.setImageResource(resource);
    }
}
