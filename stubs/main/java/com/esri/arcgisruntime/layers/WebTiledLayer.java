/*
 * Stand-in for the ArcGIS Runtime SDK (com.esri.arcgisruntime), which no registry serves. A web tile
 * layer keeps its URL template and sub-domains; it fetches no tiles. Web tiles are in Web Mercator.
 */
package com.esri.arcgisruntime.layers;

import java.util.List;

public final class WebTiledLayer extends Layer {

    private final String urlTemplate;
    private final List<String> subDomains;

    public WebTiledLayer(String urlTemplate, List<String> subDomains) {
        this.urlTemplate = urlTemplate;
        this.subDomains = subDomains;
    }
}
