/*
 * A vertical pair of buttons that multiply the MapView's scale by a factor. "+" multiplies it by
 * 0.5 and "-" by 2, so a scale of 10000 becomes 5000 or 20000. init must be called before any
 * click, because the click handlers read mapView.
 */
package com.alratro.forecastingwarning.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;

import com.esri.arcgisruntime.mapping.view.MapView;

/**
 * 地图缩放按钮：放大、缩小各一级（比例尺减半、加倍）
 */
public class ArcGisZoomView extends LinearLayout {
    private MapView mapView;

    public ArcGisZoomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        addButton("+", 0.5);
        addButton("-", 2);
    }

    private void addButton(String text, double factor) {
        Button button = new Button(getContext());
        button.setText(text);
        button.setOnClickListener(v -> mapView.setViewpointScaleAsync(mapView.getMapScale() * factor));
        addView(button, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void init(MapView mapView) {
        this.mapView = mapView;
    }
}
