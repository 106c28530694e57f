package com.galdano.water.location;

import android.location.Location;

/**
 * The device's current position, read on request from the last known position.
 */
public class CurrentLocationUtils {
    private double lat;
    private double lnt;

    /** Reads the newest known position; it stays unchanged while none is known. */
    public void getCurrentLocation() {
        Location location = LocationUtils.getLastKnownLocation();
        if (location != null) {
            lat = location.getLatitude();
            lnt = location.getLongitude();
        }
    }

    public double getLat() {
        return lat;
    }

    public double getlnt() {
        return lnt;
    }
}
