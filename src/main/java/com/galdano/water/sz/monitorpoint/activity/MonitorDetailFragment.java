/*
 * Shows one monitoring point's water-quality readings and marks the point on a Tianditu map.
 * initData reads the point id from the host activity's intent, and start asks
 * MonitorDetailPresenter to load it when the id is non-empty. showData, the contract's view
 * callback, takes the loaded point from the presenter, fills the text views and places a callout
 * at the point's coordinates. initView builds the map and wires the zoom buttons, and the
 * lifecycle overrides pause, resume and dispose the MapView along with the fragment.
 */
package com.galdano.water.sz.monitorpoint.activity;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.base.mvp.BaseFragment;
import com.galdano.water.sz.monitorpoint.contract.MonitorDetailContract;
import com.galdano.water.sz.monitorpoint.entity.MonitorPoint;
import com.galdano.water.sz.monitorpoint.presenter.MonitorDetailPresenter;
import com.galdano.water.tianditu.TiandituFactory;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.SpatialReferences;
import com.esri.arcgisruntime.layers.WebTiledLayer;
import com.esri.arcgisruntime.mapping.ArcGISMap;
import com.esri.arcgisruntime.mapping.Basemap;
import com.esri.arcgisruntime.mapping.Viewpoint;
import com.esri.arcgisruntime.mapping.view.Callout;
import com.esri.arcgisruntime.mapping.view.MapView;

import java.util.Objects;

/**
 * 监测点详情
 */
public class MonitorDetailFragment extends BaseFragment<MonitorDetailPresenter> implements MonitorDetailContract.View,View.OnClickListener {

    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.monitorName_tv)
    TextView monitorName_tv;
    @BindView(R.id.monitorStatus_tv)
    TextView monitorStatus_tv;
    @BindView(R.id.monitorTypeid_tv)
    TextView monitorTypeid_tv;
    @BindView(R.id.PH_tv)
    TextView PH_tv;
    @BindView(R.id.Temperature_tv)
    TextView Temperature_tv;
    @BindView(R.id.DO_tv)
    TextView DO_tv;
    @BindView(R.id.ORP_tv)
    TextView ORP_tv;
    @BindView(R.id.TUR_tv)
    TextView TUR_tv;
    @BindView(R.id.Conductivity_tv)
    TextView Conductivity_tv;
    @BindView(R.id.COD_tv)
    TextView COD_tv;
    @BindView(R.id.NH4_tv)
    TextView NH4_tv;
    @BindView(R.id.TP_tv)
    TextView TP_tv;
    @BindView(R.id.TN_tv)
    TextView TN_tv;
    @BindView(R.id.mapview)
    MapView mapview;
    @BindView(R.id.enlarge)
    ImageView enlarge;
    @BindView(R.id.reduce)
    ImageView reduce;
    /**
     * Point id from the intent extra "monitorinfoId"; if it is null or empty, start never loads
     * anything.
     */
    private String id;
    /**
     * Last point passed to showData; it holds the coordinates the callout uses.
     */
    private MonitorPoint waterQualityInfo;

    @Override
    protected void initPresenter() {
        mPresenter=new MonitorDetailPresenter();
        mPresenter.attachView(this);
    }

    @Override
    protected void initData() {
        // requireNonNull throws NullPointerException if the fragment is not attached to an
        // activity when this runs.
        id=Objects.requireNonNull(getActivity()).getIntent().getStringExtra("monitorinfoId");
    }

    @Override
    public void initView() {
        initTianditu();
        reduce.setOnClickListener(this);
        enlarge.setOnClickListener(this);
    }

    @Override
    protected void start() {
        if (!TextUtils.isEmpty(id)){
            mPresenter.loadData(id);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.enlarge:
                // A smaller scale value zooms in: from 1:120000, enlarge asks for 1:80000 and
                // reduce asks for 1:180000.
                mapview.setViewpointScaleAsync(mapview.getMapScale() * 2 / 3);
                break;
            case R.id.reduce:
                mapview.setViewpointScaleAsync(mapview.getMapScale() * 3 / 2);
                break;
            default:
                break;
        }
    }

    @Override
    public int setLayoutResource() {
        return R.layout.fragment_monitor_detail;
    }

    @Override
    public void showData() {
        MonitorPoint monitorPoint = mPresenter.getData();
        // A null result leaves the previous text and callout as they were.
        if (monitorPoint != null){
            waterQualityInfo = monitorPoint;
            monitorName_tv.setText(monitorPoint.getMonitorName());
            // If a getter returns null, %s prints the text "null", so a missing value shows as
            // that word rather than a blank.
            monitorStatus_tv.setText(String.format("监测点状态:%s", monitorPoint.getMonitorStatus()));
            monitorTypeid_tv.setText(String.format("类型:%s", monitorPoint.getMonitorTypeid()));
            PH_tv.setText(String.format("PH值:%s", monitorPoint.getPH()));
            Temperature_tv.setText(String.format("温度:%s℃", monitorPoint.getTemperature()));
            DO_tv.setText(String.format("溶解氧:%smg/L", monitorPoint.getDO()));
            ORP_tv.setText(String.format("氧化还原电位:%s", monitorPoint.getORP()));
            TUR_tv.setText(String.format("浊度:%sNTU", monitorPoint.getTUR()));
            Conductivity_tv.setText(String.format("电导率:%sus/cm", monitorPoint.getConductivity()));
            COD_tv.setText(String.format("化学需氧量:%smg/L", monitorPoint.getCOD()));
            NH4_tv.setText(String.format("氨氮:%smg/L", monitorPoint.getNH4()));
            TP_tv.setText(String.format("总磷:%smg/L", monitorPoint.getTP()));
            TN_tv.setText(String.format("总氮:%smg/L", monitorPoint.getTN()));

            // Called after waterQualityInfo is assigned above, because showCallout takes its
            // coordinates from that field, not from its argument.
            showCallout(monitorPoint);
        }
    }

    private void initTianditu() {
        // create a basemap from the Tianditu vector and annotation layers
        TiandituFactory.LayerType vectorLayerType = TiandituFactory.LayerType.TIANDITU_VECTOR_MERCATOR;
        TiandituFactory.LayerType vectorAnnotationLayerType = TiandituFactory.LayerType.TIANDITU_VECTOR_ANNOTATION_CHINESE_MERCATOR;
        // The vector layer is the base, and the Chinese annotation layer is appended to the
        // basemap's base layers so its labels draw above it.
        WebTiledLayer tiandituTiledLayer = TiandituFactory.CreateTianDiTuTiledLayer(vectorLayerType);
        Basemap tdtBasemap = new Basemap(tiandituTiledLayer);
        WebTiledLayer tiandituTiledAnnotationLayer =
                TiandituFactory.CreateTianDiTuTiledLayer(vectorAnnotationLayerType);
        tdtBasemap.getBaseLayers().add(tiandituTiledAnnotationLayer);
        // create an ArcGISMap with the basemap
        ArcGISMap tiandituMap = new ArcGISMap();
        tiandituMap.setBasemap(tdtBasemap);
        // The map opens centred on this fixed WGS84 point at scale 1:120000 until a loaded point
        // recentres it.
        Point pointCity = new Point(116.936, 33.648, SpatialReferences.getWgs84());
        tiandituMap.setInitialViewpoint(new Viewpoint(pointCity, 120000));
        this.mapview.setMap(tiandituMap);
    }

    private void showCallout(MonitorPoint model) {
        // The guard checks the argument, but the coordinates come from waterQualityInfo and only
        // the NH4 reading comes from model; showData passes the same object for both.
        if (model != null){
            double longitude = waterQualityInfo.getLongitude();
            double latitude = waterQualityInfo.getLatitude();
            Point point = new Point(longitude, latitude, SpatialReferences.getWgs84());
            // create a textview for the callout
            TextView calloutContent = new TextView(getActivity());
            calloutContent.setTextColor(Color.BLACK);
            calloutContent.setSingleLine();
            calloutContent.setText(String.format("现在氨氮:%smg/L", model.getNH4()));

            // The MapView has one callout, so each call moves and refills that callout instead of
            // adding another.
            Callout callout = mapview.getCallout();
            callout.setLocation(point);
            // set the content and show the callout
            callout.setContent(calloutContent);
            // After the callout is shown, the view recentres on the point at scale 1:2500, much
            // closer than the initial 1:120000.
            callout.show(calloutContent, point);
            // zoom to the callout
            mapview.setViewpointCenterAsync(point, 2500);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing and resuming here keeps the MapView's own lifecycle in step with the fragment's.
        mapview.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapview.resume();
    }

    @Override
    public void onDestroyView() {
        // Disposes the map view's resources while the view still exists, before the base class's
        // view teardown runs.
        mapview.dispose();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The view was already disposed in onDestroyView; this only drops the field's reference.
        mapview = null;
    }
}
