// Stand-in for the ArcGIS Runtime SDK's Callout, which no registry here serves: shown, its content
// view sits in the map view with the leader's end (lower middle) at the location's screen point.
package com.esri.arcgisruntime.mapping.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

import com.esri.arcgisruntime.geometry.Point;

/**
 * Unlike the ArcGIS callout, which draws a leader, this one draws only the content view on a
 * rounded, bordered background, with the content's lower middle on the location.
 */
public class Callout {
    private final MapView mapView;
    private View content;
    private Point location;
    private Style style;
    private boolean passTouchEventsToMapView, showing;

    Callout(MapView mapView) {
        this.mapView = mapView;
    }

    public void setStyle(Style style) {
        this.style = style;
    }

    public void setLocation(Point location) {
        this.location = location;
    }

    public void setContent(View content) {
        this.content = content;
    }

    public View getContent() {
        return content;
    }

    /**
     * Only stored here. In ArcGIS, this setting decides whether touches on the callout also reach
     * the map view.
     */
    public void setPassTouchEventsToMapView(boolean passTouchEventsToMapView) {
        this.passTouchEventsToMapView = passTouchEventsToMapView;
    }

    public boolean isShowing() {
        return showing;
    }

    public void show() {
        dismiss();
        if (style != null) {
            GradientDrawable background = new GradientDrawable();
            background.setColor(style.backgroundColor);
            background.setStroke((int) (style.borderWidth * style.density), style.borderColor);
            background.setCornerRadius(style.cornerRadius * style.density);
            content.setBackground(background);
        }
        if (content.getParent() != null) ((ViewGroup) content.getParent()).removeView(content);
        mapView.addView(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        showing = true;
        place();
    }

    /** Puts the content over its location again, as after the viewpoint moved. */
    void place() {
        if (!showing) return;
        android.graphics.Point screen = mapView.locationToScreen(location);
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        content.setTranslationX(screen.x - content.getMeasuredWidth() / 2f);
        content.setTranslationY(screen.y - content.getMeasuredHeight());
    }

    public void dismiss() {
        if (showing) mapView.removeView(content);
        showing = false;
    }

    public static class Style {
        public enum LeaderPosition {LOWER_MIDDLE}

        private final float density;
        private int borderColor, borderWidth, backgroundColor, cornerRadius;
        private LeaderPosition leaderPosition = LeaderPosition.LOWER_MIDDLE;

        public Style(Context context) {
            density = context.getResources().getDisplayMetrics().density;
        }

        public void setBorderColor(int borderColor) {
            this.borderColor = borderColor;
        }

        public void setBorderWidth(int borderWidth) {
            this.borderWidth = borderWidth;
        }

        public void setBackgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
        }

        public void setCornerRadius(int cornerRadius) {
            this.cornerRadius = cornerRadius;
        }

        public void setLeaderPosition(LeaderPosition leaderPosition) {
            this.leaderPosition = leaderPosition;
        }
    }
}
