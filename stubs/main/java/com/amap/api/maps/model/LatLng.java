/*
 * Stand-in for the AMap 3D map SDK (com.amap.api.maps), which no registry serves. A latitude and
 * longitude in degrees, kept as given (no range check, whatever the third argument says).
 */
package com.amap.api.maps.model;

public final class LatLng {

    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this(latitude, longitude, true);
    }

    public LatLng(double latitude, double longitude, boolean isCheck) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
