/*
 * Shows an ArcGIS map built from two Tianditu tile layers with the location display on, and zooms
 * it with two buttons. initView builds the map and starts location. onPause and onResume stop and
 * restart both the location display and the map view, and onDestroyView disposes the map view,
 * after which it must not be touched.
 */
package com.galdano.water.sz.device.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.SpatialReferences;
import com.esri.arcgisruntime.mapping.ArcGISMap;
import com.esri.arcgisruntime.mapping.Basemap;
import com.esri.arcgisruntime.mapping.Viewpoint;
import com.esri.arcgisruntime.mapping.view.MapView;
import com.galdano.water.R;
import com.galdano.water.base.mvp.BaseFragment;
import com.galdano.water.tianditu.TiandituFactory;

/**
 * 水质定位: the Tianditu map around the device's position, zoomed in and out by two buttons.
 */
public class LocationWaterQualityFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.mapview)
    MapView mapview;
    @BindView(R.id.enlarge)
    ImageView enlarge;
    @BindView(R.id.reduce)
    ImageView reduce;
    @BindView(R.id.pump_location_ly)
    RelativeLayout pump_location_ly;

    @Override
    public int setLayoutResource() {
        return R.layout.fragment_location_water_quality;
    }

    @Override
    protected void initPresenter() {
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        Basemap basemap = new Basemap(TiandituFactory.CreateTianDiTuTiledLayer(TiandituFactory.LayerType.TIANDITU_VECTOR_MERCATOR));
        // Added after the vector layer, so the Chinese annotation tiles draw on top of it.
        basemap.getBaseLayers().add(TiandituFactory.CreateTianDiTuTiledLayer(TiandituFactory.LayerType.TIANDITU_VECTOR_ANNOTATION_CHINESE_MERCATOR));
        ArcGISMap map = new ArcGISMap();
        map.setBasemap(basemap);
        // Point takes x then y, so 116.936 is the WGS84 longitude and 33.648 the latitude; 120000
        // is the scale denominator of the first view.
        map.setInitialViewpoint(new Viewpoint(new Point(116.936, 33.648, SpatialReferences.getWgs84()), 120000));
        mapview.setMap(map);
        mapview.getLocationDisplay().startAsync();
        enlarge.setOnClickListener(this);
        reduce.setOnClickListener(this);
    }

    @Override
    protected void start() {
    }

    @Override
    public void onPause() {
        // Location updates stop before the map pauses, mirroring onResume, which resumes the map
        // before restarting them.
        mapview.getLocationDisplay().stop();
        mapview.pause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapview.resume();
        mapview.getLocationDisplay().startAsync();
    }

    @Override
    public void onDestroyView() {
        mapview.dispose();
        super.onDestroyView();
    }

    /**
     * Example: at scale 120000, enlarge sets 60000, which is closer, and reduce sets 240000. Any
     * other clicked view would zoom out, but only the two buttons are registered.
     */
    @Override
    public void onClick(View v) {
        // Each tap halves or doubles the scale.
        mapview.setViewpointScaleAsync(mapview.getMapScale() * (v.getId() == R.id.enlarge ? 0.5 : 2));
    }
}
