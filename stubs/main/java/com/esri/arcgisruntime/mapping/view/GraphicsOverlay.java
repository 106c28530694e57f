/*
 * Stand-in for the ArcGIS Runtime SDK (com.esri.arcgisruntime), which no registry serves. An overlay
 * keeps its graphics in a plain list; nothing is drawn.
 */
package com.esri.arcgisruntime.mapping.view;

import java.util.ArrayList;
import java.util.List;

public final class GraphicsOverlay {

    private final List<Graphic> graphics = new ArrayList<>();

    public GraphicsOverlay() {
    }

    public List<Graphic> getGraphics() {
        return graphics;
    }
}
