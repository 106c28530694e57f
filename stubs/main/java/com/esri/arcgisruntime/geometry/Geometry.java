/*
 * Stand-in for the ArcGIS Runtime SDK (com.esri.arcgisruntime), which no registry serves. A geometry
 * keeps its coordinates and spatial reference and can tell its extent; no geometry engine.
 */
package com.esri.arcgisruntime.geometry;

public abstract class Geometry {

    private final SpatialReference spatialReference;

    Geometry(SpatialReference spatialReference) {
        this.spatialReference = spatialReference;
    }

    public SpatialReference getSpatialReference() {
        return spatialReference;
    }

    /** The bounding box of the coordinates, or null when there are none. */
    public abstract Envelope getExtent();
}
