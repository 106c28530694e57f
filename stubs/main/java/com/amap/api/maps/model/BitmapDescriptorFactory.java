/*
 * Stand-in for the AMap 3D map SDK (com.amap.api.maps), which no registry serves. Makes icons that
 * keep the resource id; no bitmap is loaded.
 */
package com.amap.api.maps.model;

public final class BitmapDescriptorFactory {

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
