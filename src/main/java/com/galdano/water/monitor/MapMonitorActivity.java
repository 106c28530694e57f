/*
 * Sets up the ArcGIS map once in initData, adds one graphics overlay that every loaded list
 * redraws, and passes the activity's pause, resume and destroy on to the map view. initNet asks
 * the base list class to load "/monitor/list". The base then hands the stations to show, and fills
 * the rows through name and value. Stations are placed on the map from their longitude and
 * latitude in WGS84.
 */
package com.galdano.water.monitor;

import android.graphics.drawable.BitmapDrawable;

import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.SpatialReferences;
import com.esri.arcgisruntime.mapping.view.Graphic;
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay;
import com.esri.arcgisruntime.mapping.view.MapView;
import com.esri.arcgisruntime.symbology.PictureMarkerSymbol;
import com.galdano.water.R;
import com.galdano.water.base.BaseListActivity;
import com.galdano.water.dialog.AlarmDialog;
import com.galdano.water.map.MapActivity;

import java.util.List;

/**
 * 监控中心: the monitoring stations on the map and in a list with their latest readings. A station
 * in alarm raises the alarm dialog; a tap on a row centres the map on that station.
 */
public class MapMonitorActivity extends BaseListActivity<Station> {
    private MapView mapView;
    private final GraphicsOverlay overlay = new GraphicsOverlay();

    @Override
    protected int setLayoutResource() {
        return R.layout.activity_map_monitor;
    }

    @Override
    protected String title() {
        return "监控中心";
    }

    @Override
    protected void initData() {
        mapView = findViewById(R.id.MapView);
        MapActivity.showMap(mapView);
        mapView.getGraphicsOverlays().add(overlay);
    }

    @Override
    protected void onPause() {
        mapView.pause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.resume();
    }

    @Override
    protected void onDestroy() {
        mapView.dispose();
        super.onDestroy();
    }

    @Override
    protected void initNet() {
        load("/monitor/list");
    }

    @Override
    protected void show(List<Station> list) {
        super.show(list);
        PictureMarkerSymbol symbol = new PictureMarkerSymbol((BitmapDrawable) getResources().getDrawable(R.drawable.ic_station));
        // Clearing first keeps the markers of an earlier load from piling up when the list is
        // loaded again.
        overlay.getGraphics().clear();
        Station alarm = null;
        for (Station station : list) {
            overlay.getGraphics().add(new Graphic(point(station), symbol));
            // Only the first station in alarm, in list order, is reported, so with two stations in
            // alarm the dialog names only the first.
            if (station.isAlarm() && alarm == null) {
                alarm = station;
            }
        }
        // No dialog is opened once the activity is finishing, since it would have no live window
        // to attach to.
        if (alarm != null && !isFinishing()) {
            AlarmDialog dialog = new AlarmDialog(this);
            dialog.show();
            // For a station named "A" with value "3.2", the dialog reads "A报警: 3.2".
            dialog.setData(alarm.getName() + "报警: " + alarm.getValue());
        }
    }

    @Override
    protected String name(Station item) {
        // A station in alarm gets " (报警)" after its name in the list row.
        return item.getName() + (item.isAlarm() ? " (报警)" : "");
    }

    @Override
    protected String value(Station item) {
        return item.getValue() + "  " + item.getTime();
    }

    @Override
    protected void onRow(Station item) {
        mapView.setViewpointCenterAsync(point(item));
    }

    private static Point point(Station station) {
        // Point takes x before y, so the longitude must come first.
        return new Point(station.getLng(), station.getLat(), SpatialReferences.getWgs84());
    }
}
