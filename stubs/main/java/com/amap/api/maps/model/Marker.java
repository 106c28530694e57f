/*
 * Stand-in for the AMap 3D map SDK (com.amap.api.maps), which no registry serves. A marker keeps the
 * settings it was added with, its position and the object attached to it; it draws nothing.
 */
package com.amap.api.maps.model;

public final class Marker {

    private volatile LatLng position;
    private final String title;
    private final BitmapDescriptor icon;
    private final boolean draggable;
    private final float anchorU;
    private final float anchorV;
    private volatile Object object;

    public Marker(MarkerOptions options) {
        this.position = options.position;
        this.title = options.title;
        this.icon = options.icon;
        this.draggable = options.draggable;
        this.anchorU = options.anchorU;
        this.anchorV = options.anchorV;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public Object getObject() {
        return object;
    }
}
