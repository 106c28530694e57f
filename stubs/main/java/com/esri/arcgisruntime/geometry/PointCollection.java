/*
 * Stand-in for the ArcGIS Runtime SDK (com.esri.arcgisruntime), which no registry serves. An ordered
 * list of points; its spatial reference is the one given, or else that of the first point.
 */
package com.esri.arcgisruntime.geometry;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PointCollection implements Iterable<Point> {

    private final List<Point> points = new ArrayList<>();
    private final SpatialReference spatialReference;

    public PointCollection(SpatialReference spatialReference) {
        this.spatialReference = spatialReference;
    }

    public PointCollection(Iterable<Point> points) {
        SpatialReference first = null;
        for (Point point : points) {
            if (first == null) {
                first = point.getSpatialReference();
            }
            this.points.add(point);
        }
        this.spatialReference = first;
    }

    public boolean add(Point point) {
        return points.add(point);
    }

    @Override
    public Iterator<Point> iterator() {
        return points.iterator();
    }

    SpatialReference getSpatialReference() {
        return spatialReference;
    }
}
