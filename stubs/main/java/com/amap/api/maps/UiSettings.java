/*
 * Stand-in for the AMap 3D map SDK (com.amap.api.maps), which no registry serves. Keeps the map's UI
 * switches; no controls are shown.
 */
package com.amap.api.maps;

public final class UiSettings {

    private boolean zoomControlsEnabled = true;

    UiSettings() {
    }

    public void setZoomControlsEnabled(boolean enabled) {
        this.zoomControlsEnabled = enabled;
    }
}
