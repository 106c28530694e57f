/*
 * Stand-in for the ArcGIS Runtime SDK (com.esri.arcgisruntime), which no registry serves. A basemap
 * keeps its base layers in a plain list, first layer at the bottom; it draws nothing.
 */
package com.esri.arcgisruntime.mapping;

import com.esri.arcgisruntime.layers.Layer;

import java.util.ArrayList;
import java.util.List;

public final class Basemap {

    private final List<Layer> baseLayers = new ArrayList<>();

    public Basemap(Layer baseLayer) {
        baseLayers.add(baseLayer);
    }

    public List<Layer> getBaseLayers() {
        return baseLayers;
    }
}
