/*
 * Caps the list's measured height at 200 dp in pixels. It passes an AT_MOST spec, so shorter
 * content keeps its own height and longer content scrolls inside the list.
 */
package com.alratro.forecastingwarning.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

import com.alratro.forecastingwarning.util.ImageUtil;

/**
 * 限制最大高度的 ListView：高度随内容，最高 200dp，超出时在其中滚动
 */
public class ConstraintHeightListView extends ListView {

    private static final int MAX_HEIGHT_DP = 200;

    public ConstraintHeightListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxHeight = ImageUtil.dp2px(getContext(), MAX_HEIGHT_DP);
        // Under an UNSPECIFIED parent only the cap applies. Otherwise the smaller value wins: a
        // 400 px cap with 300 px of room gives 300.
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? maxHeight : Math.min(maxHeight, MeasureSpec.getSize(heightMeasureSpec));
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST));
    }
}
