/*
 * Stand-in for the AMap 3D map SDK (com.amap.api.maps), which no registry serves. Makes CameraUpdate
 * records; AMap.moveCamera/animateCamera apply them.
 */
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    public static CameraUpdate zoomTo(float zoom) {
        return CameraUpdate.zoomTo(zoom);
    }

    public static CameraUpdate zoomIn() {
        return CameraUpdate.zoomBy(1);
    }

    public static CameraUpdate zoomOut() {
        return CameraUpdate.zoomBy(-1);
    }

    public static CameraUpdate newCameraPosition(CameraPosition cameraPosition) {
        return CameraUpdate.newCameraPosition(cameraPosition);
    }

    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return CameraUpdate.newLatLngBounds(bounds, padding);
    }
}
