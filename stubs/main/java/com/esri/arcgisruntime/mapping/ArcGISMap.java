/*
 * Stand-in for the ArcGIS Runtime SDK (com.esri.arcgisruntime), which no registry serves. A map keeps
 * its basemap and initial viewpoint; it loads nothing.
 */
package com.esri.arcgisruntime.mapping;

public final class ArcGISMap {

    private Basemap basemap;
    private Viewpoint initialViewpoint;

    public ArcGISMap() {
    }

    public void setBasemap(Basemap basemap) {
        this.basemap = basemap;
    }

    public void setInitialViewpoint(Viewpoint initialViewpoint) {
        this.initialViewpoint = initialViewpoint;
    }

    public Viewpoint getInitialViewpoint() {
        return initialViewpoint;
    }
}
