/*
 * Stand-in for the AMap 3D map SDK (com.amap.api.maps), which no registry serves. An icon, kept as the
 * drawable resource id it was made from; no bitmap is loaded.
 */
package com.amap.api.maps.model;

public final class BitmapDescriptor {

    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
