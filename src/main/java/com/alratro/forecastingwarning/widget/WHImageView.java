/*
 * Measures as a normal image view, then grows the shorter side to match the longer one, so a 48×96
 * measurement becomes 96×96. The parent's spec is not consulted again for the new size.
 */
package com.alratro.forecastingwarning.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 宽高相等的图片（取两者中较大的一边）
 */
public class WHImageView extends AppCompatImageView {
    public WHImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int size = Math.max(getMeasuredWidth(), getMeasuredHeight());
        setMeasuredDimension(size, size);
    }
}
