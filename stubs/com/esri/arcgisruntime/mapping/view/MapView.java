// Stand-in for the ArcGIS Runtime SDK's MapView, which no registry here serves. It draws nothing
// but keeps the viewpoint (centre and scale, in WGS84 degrees); screen pixels and map points convert
// linearly from it at the screen's dpi. Viewpoint changes apply at once; the scale listeners and the
// callout's placement follow on the main thread.
package com.esri.arcgisruntime.mapping.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.geometry.Envelope;
import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.SpatialReferences;
import com.esri.arcgisruntime.mapping.ArcGISMap;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MapView extends FrameLayout {
    /** Metres of ground per degree along the equator. */
    private static final double METRES_PER_DEGREE = 111319.49079327357;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public interface MapScaleChangedListener {
        void mapScaleChanged(MapView mapView);
    }

    private final List<GraphicsOverlay> graphicsOverlays = new CopyOnWriteArrayList<>();
    private final List<MapScaleChangedListener> scaleListeners = new CopyOnWriteArrayList<>();
    private volatile Point center = new Point(0, 0, SpatialReferences.getWgs84());
    private volatile double scale = Double.NaN;
    private ArcGISMap map;
    private Callout callout;
    private LocationDisplay locationDisplay;

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMap(ArcGISMap map) {
        this.map = map;
    }

    public ArcGISMap getMap() {
        return map;
    }

    public List<GraphicsOverlay> getGraphicsOverlays() {
        return graphicsOverlays;
    }

    public synchronized Callout getCallout() {
        if (callout == null) callout = new Callout(this);
        return callout;
    }

    public synchronized LocationDisplay getLocationDisplay() {
        if (locationDisplay == null) locationDisplay = new LocationDisplay(getContext());
        return locationDisplay;
    }

    public double getMapScale() {
        return scale;
    }

    public Point getCenter() {
        return center;
    }

    public void addMapScaleChangedListener(MapScaleChangedListener listener) {
        scaleListeners.add(listener);
    }

    /**
     * Returns nothing here; the SDK returns a future telling whether the move completed.
     */
    public void setViewpointCenterAsync(Point center) {
        setViewpoint(center, scale);
    }

    public void setViewpointCenterAsync(Point center, double scale) {
        setViewpoint(center, scale);
    }

    public void setViewpointScaleAsync(double scale) {
        setViewpoint(center, scale);
    }

    /** Centres on the geometry's extent at the scale that fits it inside the view less the padding. */
    public void setViewpointGeometryAsync(Geometry geometry, double padding) {
        Envelope extent = geometry.getExtent();
        double resolution = Math.max(extent.getWidth() / Math.max(1, getWidth() - 2 * padding),
                extent.getHeight() / Math.max(1, getHeight() - 2 * padding));
        setViewpoint(extent.getCenter(), resolution * METRES_PER_DEGREE / 0.0254 * dpi());
    }

    private void setViewpoint(Point center, double scale) {
        boolean scaleChanged = Double.compare(scale, this.scale) != 0;
        this.center = center;
        this.scale = scale;
        MAIN.post(() -> {
            if (callout != null) callout.place();
            if (scaleChanged)
                for (MapScaleChangedListener listener : scaleListeners) listener.mapScaleChanged(this);
        });
    }

    /** Degrees of map per screen pixel at the current scale. */
    private double resolution() {
        return scale * 0.0254 / dpi() / METRES_PER_DEGREE;
    }

    private float dpi() {
        return getResources().getDisplayMetrics().xdpi;
    }

    public Point screenToLocation(android.graphics.Point screenPoint) {
        double resolution = resolution();
        return new Point(center.getX() + (screenPoint.x - getWidth() / 2.0) * resolution,
                center.getY() - (screenPoint.y - getHeight() / 2.0) * resolution, SpatialReferences.getWgs84());
    }

    public android.graphics.Point locationToScreen(Point location) {
        double resolution = resolution();
        return new android.graphics.Point((int) Math.round(getWidth() / 2.0 + (location.getX() - center.getX()) / resolution),
                (int) Math.round(getHeight() / 2.0 - (location.getY() - center.getY()) / resolution));
    }

    /**
     * For each visible overlay, topmost first, up to maxResults of its visible graphics, topmost
     * first, whose extent lies within tolerance (dp) of the screen point.
     */
    public ListenableFuture<List<IdentifyGraphicsOverlayResult>> identifyGraphicsOverlaysAsync(
            android.graphics.Point screenPoint, double tolerance, boolean popupsOnly, int maxResults) {
        // popupsOnly is ignored here: graphics are returned either way, while the SDK returns only
        // popups when it is true.
        double pixels = tolerance * getResources().getDisplayMetrics().density;
        List<IdentifyGraphicsOverlayResult> results = new ArrayList<>();
        for (int i = graphicsOverlays.size() - 1; i >= 0; i--) {
            GraphicsOverlay overlay = graphicsOverlays.get(i);
            if (!overlay.isVisible()) continue;
            List<Graphic> hits = new ArrayList<>();
            List<Graphic> graphics = overlay.getGraphics();
            for (int j = graphics.size() - 1; j >= 0 && hits.size() < maxResults; j--) {
                Graphic graphic = graphics.get(j);
                // Tests the geometry's extent, not the drawn symbol as the SDK does, so a marker
                // hits only near its point.
                if (graphic.isVisible() && distance(graphic.getGeometry().getExtent(), screenPoint) <= pixels)
                    hits.add(graphic);
            }
            if (!hits.isEmpty()) results.add(new IdentifyGraphicsOverlayResult(hits));
        }
        return new ListenableFuture<>(results);
    }

    /** Screen distance in pixels from the point to the extent (0 inside it). */
    private double distance(Envelope extent, android.graphics.Point screenPoint) {
        if (Double.isNaN(extent.getWidth())) return Double.POSITIVE_INFINITY;
        android.graphics.Point topLeft = locationToScreen(new Point(extent.getXMin(), extent.getYMax(), SpatialReferences.getWgs84()));
        double resolution = resolution();
        double dx = Math.max(0, Math.max(topLeft.x - screenPoint.x, screenPoint.x - topLeft.x - extent.getWidth() / resolution));
        double dy = Math.max(0, Math.max(topLeft.y - screenPoint.y, screenPoint.y - topLeft.y - extent.getHeight() / resolution));
        return Math.hypot(dx, dy);
    }

    public void dispose() {
        if (locationDisplay != null) locationDisplay.stop();
        scaleListeners.clear();
    }
}
