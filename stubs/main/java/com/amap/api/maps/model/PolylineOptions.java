/*
 * Stand-in for the AMap 3D map SDK (com.amap.api.maps), which no registry serves. Keeps the points and
 * settings a Polyline is made from.
 */
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class PolylineOptions {

    final List<LatLng> points = new ArrayList<>();
    BitmapDescriptor customTexture;
    boolean useGradient;
    float width = 10f;

    public PolylineOptions() {
    }

    public PolylineOptions setCustomTexture(BitmapDescriptor texture) {
        this.customTexture = texture;
        return this;
    }

    public PolylineOptions addAll(Iterable<LatLng> points) {
        for (LatLng point : points) {
            this.points.add(point);
        }
        return this;
    }

    public PolylineOptions useGradient(boolean useGradient) {
        this.useGradient = useGradient;
        return this;
    }

    public PolylineOptions width(float width) {
        this.width = width;
        return this;
    }
}
