/*
 * Stand-in for the ArcGIS Runtime SDK (com.esri.arcgisruntime), which no registry serves. A viewpoint
 * keeps a center point and a map scale (1:scale).
 */
package com.esri.arcgisruntime.mapping;

import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.geometry.Point;

public final class Viewpoint {

    private final Point center;
    private final double scale;

    public Viewpoint(Point center, double scale) {
        this.center = center;
        this.scale = scale;
    }

    public Geometry getTargetGeometry() {
        return center;
    }

    public double getTargetScale() {
        return scale;
    }
}
