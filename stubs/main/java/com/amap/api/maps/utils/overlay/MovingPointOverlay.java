/*
 * Stand-in for the AMap 3D map SDK (com.amap.api.maps), which no registry serves. A moving point keeps
 * its position and moves its marker there at once (no smooth movement, so the move listener is never
 * called). After destroy it no longer moves the marker.
 */
package com.amap.api.maps.utils.overlay;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

public class MovingPointOverlay {

    public interface MoveListener {
        void move(double distance);
    }

    private final AMap map;
    private Marker marker;
    private LatLng position;
    private MoveListener moveListener;

    public MovingPointOverlay(AMap map, Marker marker) {
        this.map = map;
        this.marker = marker;
        this.position = marker == null ? null : marker.getPosition();
    }

    public void setPosition(LatLng position) {
        this.position = position;
        if (marker != null) {
            marker.setPosition(position);
        }
    }

    public void setMoveListener(MoveListener listener) {
        this.moveListener = listener;
    }

    public void destroy() {
        marker = null;
        moveListener = null;
    }
}
