/*
 * Stand-in for the ArcGIS Runtime SDK (com.esri.arcgisruntime), which no registry serves. Hands out
 * the two spatial references the stand-ins know: WGS84 (4326) and Web Mercator (3857, the one the
 * stand-in MapView works in, as web tiles do).
 */
package com.esri.arcgisruntime.geometry;

public final class SpatialReferences {

    private static final SpatialReference WGS84 = new SpatialReference(4326);
    private static final SpatialReference WEB_MERCATOR = new SpatialReference(3857);

    private SpatialReferences() {
    }

    public static SpatialReference getWgs84() {
        return WGS84;
    }

    public static SpatialReference getWebMercator() {
        return WEB_MERCATOR;
    }
}
