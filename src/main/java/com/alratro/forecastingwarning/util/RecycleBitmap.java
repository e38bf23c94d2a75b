/*
 * Process-wide registry of marker drawables held through soft references. Callers register each
 * drawable as it is created. recycleMarker frees every bitmap still reachable and empties the
 * list, and recycleAll also drops the singleton so the next getInstance builds a fresh one.
 */
package com.alratro.forecastingwarning.util;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 记下地图标记用过的图片，换数据或退出时回收
 */
public class RecycleBitmap {
    private static RecycleBitmap instance;
    private final List<SoftReference<BitmapDrawable>> markers = new ArrayList<>();

    public static synchronized RecycleBitmap getInstance() {
        if (instance == null)
            instance = new RecycleBitmap();
        return instance;
    }

    public synchronized void addBitmapWithDrawable(SoftReference<BitmapDrawable> drawable) {
        markers.add(drawable);
    }

    // 回收已记下的标记图片
    public synchronized void recycleMarker() {
        for (SoftReference<BitmapDrawable> reference : markers) {
            // The garbage collector may already have cleared the referent, so the drawable and its
            // bitmap are both null-checked before recycling.
            BitmapDrawable drawable = reference.get();
            Bitmap bitmap = drawable == null ? null : drawable.getBitmap();
            if (bitmap != null && !bitmap.isRecycled())
                bitmap.recycle();
        }
        // Emptying the list after the loop keeps released references from being visited again on a
        // later call.
        markers.clear();
    }

    // 全部回收，下次 getInstance 重新创建
    public void recycleAll() {
        recycleMarker();
        // Locks the class, as the static synchronized getInstance does, so a concurrent
        // getInstance sees either the old instance or null.
        synchronized (RecycleBitmap.class) {
            instance = null;
        }
    }
}
