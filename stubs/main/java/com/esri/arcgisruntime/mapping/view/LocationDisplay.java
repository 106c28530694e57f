/*
 * Stand-in for the ArcGIS Runtime SDK (com.esri.arcgisruntime), which no registry serves. It keeps the
 * auto-pan mode and whether it was started, and draws no location symbol. Once started, the map
 * location is the device's last known position from the platform LocationManager of the application
 * context (GPS provider, then network provider), projected to Web Mercator, the spatial reference of
 * the stand-in MapView; without such a position (or without the permission) it is null. The auto-pan
 * mode is kept but does not move the view.
 */
package com.esri.arcgisruntime.mapping.view;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.SpatialReferences;

public final class LocationDisplay {

    public enum AutoPanMode {
        OFF,
        RECENTER
    }

    private final Context context;
    private AutoPanMode autoPanMode = AutoPanMode.OFF;
    private boolean started;

    LocationDisplay(Context context) {
        this.context = context;
    }

    public void setAutoPanMode(AutoPanMode autoPanMode) {
        this.autoPanMode = autoPanMode;
    }

    public void startAsync() {
        started = true;
    }

    public void stop() {
        started = false;
    }

    public Point getMapLocation() {
        if (!started) {
            return null;
        }
        Location location = lastKnownLocation();
        if (location == null) {
            return null;
        }
        return MapView.toWebMercator(new Point(location.getLongitude(), location.getLatitude(),
                SpatialReferences.getWgs84()));
    }

    private Location lastKnownLocation() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return null;
        }
        Location location = lastKnownLocation(manager, LocationManager.GPS_PROVIDER);
        if (location == null) {
            location = lastKnownLocation(manager, LocationManager.NETWORK_PROVIDER);
        }
        return location;
    }

    private static Location lastKnownLocation(LocationManager manager, String provider) {
        try {
            return manager.getLastKnownLocation(provider);
        } catch (SecurityException | IllegalArgumentException e) {
            return null;
        }
    }
}
