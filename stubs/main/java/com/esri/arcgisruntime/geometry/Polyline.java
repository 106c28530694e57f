/*
 * Stand-in for the ArcGIS Runtime SDK (com.esri.arcgisruntime), which no registry serves. A polyline
 * keeps a copy of the points it was made from, in order.
 */
package com.esri.arcgisruntime.geometry;

import java.util.ArrayList;
import java.util.List;

public final class Polyline extends Geometry {

    private final List<Point> points = new ArrayList<>();

    public Polyline(PointCollection points) {
        super(points.getSpatialReference());
        for (Point point : points) {
            this.points.add(point);
        }
    }

    @Override
    public Envelope getExtent() {
        if (points.isEmpty()) {
            return null;
        }
        double xMin = Double.POSITIVE_INFINITY;
        double yMin = Double.POSITIVE_INFINITY;
        double xMax = Double.NEGATIVE_INFINITY;
        double yMax = Double.NEGATIVE_INFINITY;
        for (Point point : points) {
            xMin = Math.min(xMin, point.getX());
            yMin = Math.min(yMin, point.getY());
            xMax = Math.max(xMax, point.getX());
            yMax = Math.max(yMax, point.getY());
        }
        return new Envelope(xMin, yMin, xMax, yMax, getSpatialReference());
    }
}
