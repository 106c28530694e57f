/*
 * Shows the shared map screen: onCreate wires the back button and title, then showMap builds the
 * map. The lifecycle methods forward pause, resume and dispose to the MapView. showMap is static
 * so another screen can put the same map on its own MapView; it reads "showWX", "lng" and "lat"
 * from the galdano preferences.
 */
package com.galdano.water.map;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.SpatialReferences;
import com.esri.arcgisruntime.mapping.ArcGISMap;
import com.esri.arcgisruntime.mapping.Basemap;
import com.esri.arcgisruntime.mapping.Viewpoint;
import com.esri.arcgisruntime.mapping.view.MapView;
import com.galdano.water.R;
import com.galdano.water.config.ConfigManager;
import com.galdano.water.tianditu.TiandituFactory;
import com.galdano.water.util.SPUtils;

/**
 * 地图中心: the Tianditu map (satellite when "showWX" is set), centred on the company's position
 * that the login stored.
 */
public class MapActivity extends Activity {
    private MapView mapView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_locus);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.title)).setText("地图中心");
        mapView = findViewById(R.id.MapView);
        showMap(mapView);
    }

    @Override
    protected void onPause() {
        // Pausing before super and resuming after super keeps the map idle while the screen is not
        // in front.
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
        // Releases the map's resources; the view cannot be used after this.
        mapView.dispose();
        super.onDestroy();
    }

    /** Puts the galdano base map on mapView, at scale 120000 around the stored lng/lat. */
    public static void showMap(MapView mapView) {
        SPUtils sp = ConfigManager.getInstance().getDSpUtils();
        boolean satellite = sp.getBooleanFromSP("showWX");
        // Base and annotation layers are both satellite or both vector, the labels drawn on top.
        Basemap basemap = new Basemap(TiandituFactory.CreateTianDiTuTiledLayer(satellite
                ? TiandituFactory.LayerType.SATELLITE_MAP : TiandituFactory.LayerType.TIANDITU_VECTOR_MERCATOR));
        basemap.getBaseLayers().add(TiandituFactory.CreateTianDiTuTiledLayer(satellite
                ? TiandituFactory.LayerType.SATELLITE_ANNOTION : TiandituFactory.LayerType.TIANDITU_VECTOR_ANNOTATION_CHINESE_MERCATOR));
        ArcGISMap map = new ArcGISMap();
        map.setBasemap(basemap);
        // lng and lat are stored as strings; a missing or non-numeric value makes parseDouble
        // throw, so the login must have saved both. x is the longitude.
        Point center = new Point(Double.parseDouble(sp.getStringFromSP("lng")), Double.parseDouble(sp.getStringFromSP("lat")), SpatialReferences.getWgs84());
        // The second argument is the scale, 1:120000.
        map.setInitialViewpoint(new Viewpoint(center, 120000));
        mapView.setMap(map);
    }
}
