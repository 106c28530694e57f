/*
 * Stand-in for the ArcGIS Runtime SDK (com.esri.arcgisruntime), which no registry serves. A picture
 * symbol keeps its drawable and size; nothing is rendered.
 */
package com.esri.arcgisruntime.symbology;

import android.graphics.drawable.BitmapDrawable;

public final class PictureMarkerSymbol extends Symbol {

    private final BitmapDrawable image;
    private float width;
    private float height;

    public PictureMarkerSymbol(BitmapDrawable image) {
        this.image = image;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public void setHeight(float height) {
        this.height = height;
    }
}
