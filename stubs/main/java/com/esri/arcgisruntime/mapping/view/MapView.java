/*
 * Stand-in for the ArcGIS Runtime SDK (com.esri.arcgisruntime), which no registry serves. The view
 * draws nothing. It keeps what it is given: the map, the graphics overlays, the callout, the location
 * display and the viewpoint (center point and scale).
 *
 * Viewpoint: setMap takes the map's initial viewpoint; the setViewpoint*Async calls apply at once.
 * setViewpointGeometryAsync moves the center to the center of the geometry's extent and keeps the
 * scale (the padding is not used). A null center leaves the center as it was. The scale starts at
 * 1:100,000.
 *
 * Spatial reference: the maps of this app are made of web tiles, so the view works in Web Mercator
 * (3857); WGS84 points are projected to it with the spherical Mercator formulas.
 *
 * screenToLocation (linear, no rotation): the view's middle is the center; one screen pixel is
 * scale * 0.0254 / 96 meters (a 96 dpi screen), x grows to the right and y grows upwards.
 */
package com.esri.arcgisruntime.mapping.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.esri.arcgisruntime.geometry.Envelope;
import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.SpatialReference;
import com.esri.arcgisruntime.geometry.SpatialReferences;
import com.esri.arcgisruntime.mapping.ArcGISMap;
import com.esri.arcgisruntime.mapping.Viewpoint;

import java.util.ArrayList;
import java.util.List;

public class MapView extends View {

    private static final double EARTH_RADIUS = 6378137.0;
    private static final double METERS_PER_PIXEL_AT_SCALE_1 = 0.0254 / 96;

    private ArcGISMap map;
    private final List<GraphicsOverlay> graphicsOverlays = new ArrayList<>();
    private final Callout callout = new Callout();
    private final LocationDisplay locationDisplay;
    private Point center;
    private double mapScale = 100_000;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        locationDisplay = new LocationDisplay(context.getApplicationContext());
    }

    public void setMap(ArcGISMap map) {
        this.map = map;
        Viewpoint initial = map == null ? null : map.getInitialViewpoint();
        if (initial != null) {
            setViewpointGeometryAsync(initial.getTargetGeometry(), 0);
            mapScale = initial.getTargetScale();
        }
    }

    public List<GraphicsOverlay> getGraphicsOverlays() {
        return graphicsOverlays;
    }

    public LocationDisplay getLocationDisplay() {
        return locationDisplay;
    }

    public Callout getCallout() {
        return callout;
    }

    public double getMapScale() {
        return mapScale;
    }

    public void setViewpointScaleAsync(double scale) {
        mapScale = scale;
    }

    public void setViewpointCenterAsync(Point center) {
        if (center != null) {
            this.center = center;
        }
    }

    public void setViewpointCenterAsync(Point center, double scale) {
        setViewpointCenterAsync(center);
        mapScale = scale;
    }

    public void setViewpointGeometryAsync(Geometry geometry, double padding) {
        Envelope extent = geometry == null ? null : geometry.getExtent();
        if (extent != null) {
            center = extent.getCenter();
        }
    }

    public Point screenToLocation(android.graphics.Point screenPoint) {
        Point mapCenter = center == null
                ? new Point(0, 0, SpatialReferences.getWebMercator())
                : toWebMercator(center);
        double metersPerPixel = mapScale * METERS_PER_PIXEL_AT_SCALE_1;
        double x = mapCenter.getX() + (screenPoint.x - getWidth() / 2.0) * metersPerPixel;
        double y = mapCenter.getY() - (screenPoint.y - getHeight() / 2.0) * metersPerPixel;
        return new Point(x, y, SpatialReferences.getWebMercator());
    }

    public void pause() {
    }

    public void resume() {
    }

    public void dispose() {
    }

    /** Projects a WGS84 point to Web Mercator; other points are returned as they are. */
    static Point toWebMercator(Point point) {
        SpatialReference reference = point.getSpatialReference();
        if (reference == null || reference.getWkid() != SpatialReferences.getWgs84().getWkid()) {
            return point;
        }
        double x = Math.toRadians(point.getX()) * EARTH_RADIUS;
        double y = Math.log(Math.tan(Math.PI / 4 + Math.toRadians(point.getY()) / 2)) * EARTH_RADIUS;
        return new Point(x, y, SpatialReferences.getWebMercator());
    }
}
