/*
 * Measures as a normal button, then grows the shorter side to match the longer one, so a 120×48
 * measurement becomes 120×120. The parent's spec is not consulted again for the new size.
 */
package com.alratro.forecastingwarning.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * 宽高相等的按钮（取两者中较大的一边）
 */
public class WHButton extends AppCompatButton {
    public WHButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int size = Math.max(getMeasuredWidth(), getMeasuredHeight());
        setMeasuredDimension(size, size);
    }
}
