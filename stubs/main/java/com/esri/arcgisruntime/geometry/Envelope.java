/*
 * Stand-in for the ArcGIS Runtime SDK (com.esri.arcgisruntime), which no registry serves. Only the
 * bounding box that Geometry.getExtent returns, so the stand-in MapView can find a geometry's center.
 */
package com.esri.arcgisruntime.geometry;

public final class Envelope extends Geometry {

    private final double xMin;
    private final double yMin;
    private final double xMax;
    private final double yMax;

    Envelope(double xMin, double yMin, double xMax, double yMax, SpatialReference spatialReference) {
        super(spatialReference);
        this.xMin = xMin;
        this.yMin = yMin;
        this.xMax = xMax;
        this.yMax = yMax;
    }

    public Point getCenter() {
        return new Point((xMin + xMax) / 2, (yMin + yMax) / 2, getSpatialReference());
    }

    @Override
    public Envelope getExtent() {
        return this;
    }
}
