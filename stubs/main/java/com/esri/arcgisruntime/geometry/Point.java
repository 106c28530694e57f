/*
 * Stand-in for the ArcGIS Runtime SDK (com.esri.arcgisruntime), which no registry serves. A point
 * keeps x, y and its spatial reference.
 */
package com.esri.arcgisruntime.geometry;

public final class Point extends Geometry {

    private final double x;
    private final double y;

    public Point(double x, double y, SpatialReference spatialReference) {
        super(spatialReference);
        this.x = x;
        this.y = y;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    @Override
    public Envelope getExtent() {
        return new Envelope(x, y, x, y, getSpatialReference());
    }
}
