/*
 * Stand-in for the ArcGIS Runtime SDK (com.esri.arcgisruntime), which no registry serves. A line
 * symbol keeps its style, ARGB color and width; nothing is rendered.
 */
package com.esri.arcgisruntime.symbology;

public final class SimpleLineSymbol extends Symbol {

    public enum Style {
        SOLID,
        DASH
    }

    private final Style style;
    private final int color;
    private final float width;

    public SimpleLineSymbol(Style style, int color, float width) {
        this.style = style;
        this.color = color;
        this.width = width;
    }
}
