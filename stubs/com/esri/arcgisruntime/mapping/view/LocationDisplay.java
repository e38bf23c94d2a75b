// Stand-in for the ArcGIS Runtime SDK's LocationDisplay, which no registry here serves: started, it
// takes its positions from Android's LocationManager (every enabled provider); it draws no symbol.
package com.esri.arcgisruntime.mapping.view;

import android.content.Context;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.SpatialReferences;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Turns Android location fixes into WGS84 map points and tells its listeners of each one; unlike
 * the SDK's LocationDisplay, it pans and draws nothing.
 */
public class LocationDisplay {
    /**
     * Only OFF exists here; the SDK's enum also has RECENTER, NAVIGATION and COMPASS_NAVIGATION.
     */
    public enum AutoPanMode {OFF}

    public interface LocationChangedListener {
        void onLocationChanged(LocationDisplay locationDisplay);
    }

    private final LocationManager locationManager;
    private final List<LocationChangedListener> listeners = new CopyOnWriteArrayList<>();
    private final LocationListener providerListener = this::update;
    private volatile Location location;
    private AutoPanMode autoPanMode = AutoPanMode.OFF;
    private boolean started, showLocation = true, showPingAnimation = true;

    LocationDisplay(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void setAutoPanMode(AutoPanMode autoPanMode) {
        this.autoPanMode = autoPanMode;
    }

    /** The last position received; null until the first one. */
    public Location getLocation() {
        return location;
    }

    public void addLocationChangedListener(LocationChangedListener listener) {
        listeners.add(listener);
    }

    @SuppressWarnings("MissingPermission")
    public void startAsync() {
        for (String provider : locationManager.getProviders(true)) {
            android.location.Location last = locationManager.getLastKnownLocation(provider);
            if (last != null) update(last);
            locationManager.requestLocationUpdates(provider, 1000, 0, providerListener, Looper.getMainLooper());
        }
        started = true;
    }

    public void stop() {
        locationManager.removeUpdates(providerListener);
        started = false;
    }

    public boolean isStarted() {
        return started;
    }

    public void setShowLocation(boolean showLocation) {
        this.showLocation = showLocation;
    }

    public void setShowPingAnimation(boolean showPingAnimation) {
        this.showPingAnimation = showPingAnimation;
    }

    private void update(android.location.Location fix) {
        location = new Location(new Point(fix.getLongitude(), fix.getLatitude(), SpatialReferences.getWgs84()));
        for (LocationChangedListener listener : listeners) listener.onLocationChanged(this);
    }

    /**
     * Carries only the position; the SDK's Location also gives accuracy, course, speed and time.
     */
    public static class Location {
        private final Point position;

        Location(Point position) {
            this.position = position;
        }

        public Point getPosition() {
            return position;
        }
    }
}
