/*
 * Shows a map for device patrol orders: a vector tile basemap with a Chinese annotation layer, the
 * device's location, and a graphics overlay for drawing. initData passes the "content_ids" intent
 * extra to the presenter, initView builds the map and overlay, and start asks the presenter to
 * load order content for those ids. The lifecycle overrides pause, resume and dispose the map
 * view, and they stop or start the location display along with it.
 */
package com.galdano.water.sz.device.activity;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.base.mvp.BaseActivity;
import com.galdano.water.sz.device.contract.DevicePatrolMapContract;
import com.galdano.water.sz.device.presenter.DevicePatrolMapPresenter;
import com.galdano.water.sz.river.entity.OrderContent;
import com.galdano.water.tianditu.TiandituFactory;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.SpatialReferences;
import com.esri.arcgisruntime.layers.WebTiledLayer;
import com.esri.arcgisruntime.mapping.ArcGISMap;
import com.esri.arcgisruntime.mapping.Basemap;
import com.esri.arcgisruntime.mapping.Viewpoint;
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay;
import com.esri.arcgisruntime.mapping.view.LocationDisplay;
import com.esri.arcgisruntime.mapping.view.MapView;

import java.util.List;

public class DevicePatrolMapActivity extends BaseActivity implements View.OnClickListener, DevicePatrolMapContract.View {
    private static final String TAG = "RiverPatrolMapActivity";

    @BindView(R.id.mapview)
    MapView mapview;

    private DevicePatrolMapPresenter presenter;
    private GraphicsOverlay overlay;
    private List<Point> allPoints;

    @Override
    public void initData() {
        Intent intent = getIntent();
        String content_ids = intent.getStringExtra("content_ids");
        // The presenter is used here, so initPresenter must run before initData.
        presenter.setContent_ids(content_ids);
    }

    @Override
    protected void initPresenter() {
        presenter = new DevicePatrolMapPresenter();
        presenter.attachView(this);
    }

    @Override
    public void initView() {
        initTianditu();

        // The null check stops a repeated initView from adding a second overlay to the map view.
        if (overlay == null) {
            overlay = new GraphicsOverlay();
            mapview.getGraphicsOverlays().add(overlay);
        }
    }

    @Override
    protected void start() {
        presenter.getOrderContentList(presenter.getContent_ids());
    }

    @Override
    public int setLayoutResource() {
        return R.layout.activity_river_patrol_map;

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onPause() {
        // Location display stops and the map pauses before the superclass call; onResume reverses
        // both after its super call.
        mapview.getLocationDisplay().stop();
        mapview.pause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapview.resume();
        mapview.getLocationDisplay().startAsync();
    }

    @Override
    protected void onDestroy() {
        mapview.dispose();
        super.onDestroy();
    }


    //初始化底图
    private void initTianditu() {
        // The vector layer is the basemap's first base layer and the annotation layer is added
        // after it, so the labels draw on top of the tiles.
        WebTiledLayer vecLayer = TiandituFactory.CreateTianDiTuTiledLayer(TiandituFactory.LayerType.TIANDITU_VECTOR_MERCATOR);
        Basemap vecTianDiTuBaseMap = new Basemap(vecLayer);
        WebTiledLayer annoLayer = TiandituFactory.CreateTianDiTuTiledLayer(TiandituFactory.LayerType.TIANDITU_VECTOR_ANNOTATION_CHINESE_MERCATOR);
        vecTianDiTuBaseMap.getBaseLayers().add(annoLayer);
        ArcGISMap map = new ArcGISMap();
        map.setBasemap(vecTianDiTuBaseMap);
        // The map opens centred on longitude 116.936, latitude 33.648 in WGS84, at a scale of
        // 1:120000.
        Point point = new Point(116.936, 33.648, SpatialReferences.getWgs84());
        map.setInitialViewpoint(new Viewpoint(point, 120000));
        mapview.setMap(map);
        initLocationDisPlay();
    }

    /**
     * 初始化设定定位图标
     */
    private void initLocationDisPlay() {
        // With auto-pan off, the location symbol moves but the view does not follow it; onResume
        // starts the location display again after each pause.
        mapview.getLocationDisplay().setAutoPanMode(LocationDisplay.AutoPanMode.OFF);
        mapview.getLocationDisplay().startAsync();

    }

    @Override
    public void showOrderContent(OrderContent orderContent) {

    }


}
