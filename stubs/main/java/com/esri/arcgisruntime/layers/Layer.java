/*
 * Stand-in for the ArcGIS Runtime SDK (com.esri.arcgisruntime), which no registry serves. The common
 * type of map layers; it loads and draws nothing.
 */
package com.esri.arcgisruntime.layers;

public abstract class Layer {

    Layer() {
    }
}
