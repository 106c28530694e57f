/*
 * Stand-in for the ArcGIS Runtime SDK (com.esri.arcgisruntime), which no registry serves. The callout
 * of a MapView keeps its location, content view and whether it was shown; it puts no view on screen.
 */
package com.esri.arcgisruntime.mapping.view;

import android.view.View;

import com.esri.arcgisruntime.geometry.Point;

public final class Callout {

    private Point location;
    private View content;
    private boolean showing;

    Callout() {
    }

    public void setLocation(Point location) {
        this.location = location;
    }

    public void setContent(View content) {
        this.content = content;
    }

    public void show(View content, Point location) {
        this.content = content;
        this.location = location;
        this.showing = true;
    }
}
