/*
 * Stand-in for the AMap 3D map SDK (com.amap.api.maps), which no registry serves. A camera change as
 * made by CameraUpdateFactory: it records what it means and, applied to a camera position, gives the
 * new one.
 */
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdate {

    enum Kind {
        ZOOM_TO,
        ZOOM_BY,
        NEW_CAMERA_POSITION,
        NEW_LATLNG_BOUNDS
    }

    final Kind kind;
    final float zoom;
    final CameraPosition cameraPosition;
    final LatLngBounds bounds;
    final int padding;

    private CameraUpdate(Kind kind, float zoom, CameraPosition cameraPosition, LatLngBounds bounds, int padding) {
        this.kind = kind;
        this.zoom = zoom;
        this.cameraPosition = cameraPosition;
        this.bounds = bounds;
        this.padding = padding;
    }

    static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate(Kind.ZOOM_TO, zoom, null, null, 0);
    }

    static CameraUpdate zoomBy(float amount) {
        return new CameraUpdate(Kind.ZOOM_BY, amount, null, null, 0);
    }

    static CameraUpdate newCameraPosition(CameraPosition cameraPosition) {
        return new CameraUpdate(Kind.NEW_CAMERA_POSITION, 0, cameraPosition, null, 0);
    }

    static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate(Kind.NEW_LATLNG_BOUNDS, 0, null, bounds, padding);
    }

    /** zoomTo sets the zoom, zoomIn/zoomOut add ±1, a camera position replaces the camera, bounds move the target to their center. */
    CameraPosition applyTo(CameraPosition current) {
        switch (kind) {
            case ZOOM_TO:
                return new CameraPosition(current.target, zoom, current.tilt, current.bearing);
            case ZOOM_BY:
                return new CameraPosition(current.target, current.zoom + zoom, current.tilt, current.bearing);
            case NEW_CAMERA_POSITION:
                return cameraPosition;
            case NEW_LATLNG_BOUNDS:
                LatLng center = new LatLng((bounds.southwest.latitude + bounds.northeast.latitude) / 2,
                        (bounds.southwest.longitude + bounds.northeast.longitude) / 2, false);
                return new CameraPosition(center, current.zoom, current.tilt, current.bearing);
            default:
                return current;
        }
    }
}
