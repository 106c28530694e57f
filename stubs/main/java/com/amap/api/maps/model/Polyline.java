/*
 * Stand-in for the AMap 3D map SDK (com.amap.api.maps), which no registry serves. A polyline keeps a
 * copy of the points and settings it was added with; it draws nothing.
 */
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polyline {

    private final List<LatLng> points;
    private final BitmapDescriptor customTexture;
    private final boolean useGradient;
    private final float width;

    public Polyline(PolylineOptions options) {
        this.points = new ArrayList<>(options.points);
        this.customTexture = options.customTexture;
        this.useGradient = options.useGradient;
        this.width = options.width;
    }
}
