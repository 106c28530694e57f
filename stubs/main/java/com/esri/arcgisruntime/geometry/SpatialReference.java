/*
 * Stand-in for the ArcGIS Runtime SDK (com.esri.arcgisruntime), which no registry serves. A spatial
 * reference here is only its well-known id (4326 WGS84, 3857 Web Mercator); nothing is projected by it.
 */
package com.esri.arcgisruntime.geometry;

public final class SpatialReference {

    private final int wkid;

    SpatialReference(int wkid) {
        this.wkid = wkid;
    }

    public int getWkid() {
        return wkid;
    }
}
