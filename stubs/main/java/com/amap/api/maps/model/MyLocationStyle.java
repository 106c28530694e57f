/*
 * Stand-in for the AMap 3D map SDK (com.amap.api.maps), which no registry serves. The style of the
 * my-location dot; it keeps the location type and draws nothing.
 */
package com.amap.api.maps.model;

public final class MyLocationStyle {

    private int myLocationType;

    public MyLocationStyle() {
    }

    public MyLocationStyle myLocationType(int type) {
        this.myLocationType = type;
        return this;
    }
}
