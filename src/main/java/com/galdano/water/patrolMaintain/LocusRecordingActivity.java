/*
 * Records and shows the device's patrol track. On create it starts LocusService if that service
 * has not flagged itself started, builds a Tianditu vector basemap with Chinese labels, turns on
 * the location display, and draws every row of the Locus2 table as one dashed purple polyline. The
 * record button sends a start or stop broadcast to the service, chosen by LocusService.isRecoding,
 * and refresh re-reads the table and draws again. The location display is started on resume and
 * stopped on pause, along with the MapView.
 */
package com.galdano.water.patrolMaintain;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galdano.water.R;
import com.galdano.water.tianditu.TiandituFactory;
import com.galdano.water.util.ToastUtils;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.PointCollection;
import com.esri.arcgisruntime.geometry.Polyline;
import com.esri.arcgisruntime.geometry.SpatialReferences;
import com.esri.arcgisruntime.layers.WebTiledLayer;
import com.esri.arcgisruntime.mapping.ArcGISMap;
import com.esri.arcgisruntime.mapping.Basemap;
import com.esri.arcgisruntime.mapping.view.Graphic;
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay;
import com.esri.arcgisruntime.mapping.view.LocationDisplay;
import com.esri.arcgisruntime.mapping.view.MapView;
import com.esri.arcgisruntime.symbology.SimpleLineSymbol;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.ArrayList;
import java.util.List;

/**
 * 巡检记录界面
 */

public class LocusRecordingActivity extends Activity implements View.OnClickListener {

    @BindView(R.id.MapView)
    MapView mapView;
    @BindView(R.id.record)
    Button record;
    @BindView(R.id.enlarge)
    ImageView enlarge;
    @BindView(R.id.reduce)
    ImageView reduce;

    /**
     * Copy of the Locus2 rows, refilled by queryLocus before each draw.
     */
    private List<Locus2> locus2List = new ArrayList<>();
    private GraphicsOverlay overlay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_locus_recording);
        ButterKnife.bind(this);
        initService();
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.resume();
        // Restarts the location updates that onPause stopped.
        mapView.getLocationDisplay().startAsync();
    }

    @Override
    protected void onPause() {
        mapView.getLocationDisplay().stop();
        mapView.pause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mapView.dispose();
        super.onDestroy();
    }

    /**
     * 启动轨迹记录的服务
     */
    private void initService() {
        // The service sets isStart in its onCreate and clears it in its onDestroy, so the service
        // is started here only when it is not already running in this process.
        if (LocusService.isStart == false) {
            Intent intent = new Intent();
            intent.setClass(getApplication(), LocusService.class);
            startService(intent);
        }
    }

    /**
     * 初始化title和地图界面
     */
    private void initView() {
        initTitle();
        initTianditu();
        enlarge.setOnClickListener(this);
        reduce.setOnClickListener(this);
        // Creates and attaches the overlay before drawLocus needs it.
        if (overlay == null) {
            overlay = new GraphicsOverlay();
            mapView.getGraphicsOverlays().add(overlay);
        }
        drawLocus();
        // When recording is already on, the button offers to stop it; otherwise it offers to
        // start.
        String recordingStatus = LocusService.isRecoding ? "停止记录" : "开始记录";
        record.setText(recordingStatus);
    }

    /**
     * 初始化标题栏,设置标题和返回键
     */
    private void initTitle() {
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        TextView titleTv = (TextView) findViewById(R.id.title);
        titleTv.setText("轨迹记录");
    }

    /**
     * 绘制记录的轨迹
     */
    private void drawLocus() {
        queryLocus();
        List<Point> points = new ArrayList<>();
        // Locus2 keeps latitude and longitude separately, and Point takes x first, so longitude
        // goes before latitude.
        for (Locus2 locus2 : locus2List) {
            double lat = locus2.getLat();
            double lon = locus2.getLon();
            points.add(new Point(lon, lat, SpatialReferences.getWgs84()));
        }
        drawLine(points);
    }

    /**
     * 通过输入点，绘制线段图形
     *
     * @param points 坐标点
     */
    private void drawLine(List<Point> points) {
        PointCollection pointCollection = new PointCollection(points);
        Polyline line = new Polyline(pointCollection);
        SimpleLineSymbol lineSymbol = new SimpleLineSymbol(SimpleLineSymbol.Style.DASH, Color.rgb(128, 0, 128), 4);
        Graphic ployGraphic = new Graphic(line, lineSymbol);
        overlay.getGraphics().add(ployGraphic);
    }

    /**
     * 读出记录的轨迹数据
     */
    private void queryLocus() {
        locus2List.clear();
        // Loads every row with no ordering clause, so the line connects points in the order the
        // query returns them.
        locus2List.addAll(SQLite.select().from(Locus2.class).queryList());
    }

    /**
     * 设置天地图显示
     */
    private void initTianditu() {
        WebTiledLayer webTiledLayer = TiandituFactory.CreateTianDiTuTiledLayer(TiandituFactory.LayerType.TIANDITU_VECTOR_MERCATOR);
        Basemap basemap = new Basemap(webTiledLayer);
        WebTiledLayer webTiledLayer2 = TiandituFactory.CreateTianDiTuTiledLayer(TiandituFactory.LayerType.TIANDITU_VECTOR_ANNOTATION_CHINESE_MERCATOR);
        basemap.getBaseLayers().add(webTiledLayer2);
        ArcGISMap map = new ArcGISMap();
        map.setBasemap(basemap);
        mapView.setMap(map);
        initLocationDisPlay();
    }

    /**
     * 初始化定位服务界面，定位到自身位置
     */
    private void initLocationDisPlay() {
        LocationDisplay locationDisplay = mapView.getLocationDisplay();
        // RECENTER lets the location display pan the map to follow the device position.
        locationDisplay.setAutoPanMode(LocationDisplay.AutoPanMode.RECENTER);
        locationDisplay.startAsync();
        // startAsync returns before a fix arrives, so the location may still be null here; the map
        // is centred at scale 2500 only when a location is already available.
        Point point = locationDisplay.getMapLocation();
        if (point != null) {
            mapView.setViewpointCenterAsync(point, 2500);
        }
    }


    /**
     * 开始记录或者停止记录
     *
     * @param view
     */
    public void record(View view) {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The flag is read before the broadcast is sent; the service changes it when it handles
        // the action, while the button text is updated here straight away. Both action strings
        // must match the service's IntentFilter.
        if (LocusService.isRecoding) {
            intent.setAction("com.galdano.water.stop.record.location");
            record.setText("开始记录");
        } else {
            intent.setAction("com.galdano.water.start.record.location");
            record.setText("停止记录");
        }
        sendBroadcast(intent);
    }

    @Override
    public void onClick(View view) {
        double scale = mapView.getMapScale();
        switch (view.getId()) {
            case R.id.enlarge:
                // Enlarge divides the scale denominator by 1.5, which zooms in: 30000 becomes
                // 20000. Reduce multiplies it by 1.5, so 20000 becomes 30000 again.
                scale = 2 * scale / 3;
                mapView.setViewpointScaleAsync(scale);
                break;
            case R.id.reduce:
                scale = 3 * scale / 2;
                mapView.setViewpointScaleAsync(scale);
                break;
        }
    }

    /**
     * 上传数据
     *
     * @param view
     */
    public void upload(View view) {
        // The dialog's submit handler only shows a success toast; the name and description are not
        // used.
        UploadLocusDialog uploadLocusDialog = new UploadLocusDialog(this);
        uploadLocusDialog.setOnclickListener(new UploadLocusDialog.OnDialogClickListener() {
            @Override
            public void onSubmit(String name, String description) {
                ToastUtils.showToast("上传成功");
            }
        });
        uploadLocusDialog.show();
    }

    /**
     * 刷新数据
     *
     * @param view
     */
    public void refresh(View view) {
        // Re-queries the table and draws the track again.
        drawLocus();
    }
}
