/*
 * Shows one patrol track on a map. onCreate binds the MapView and builds a Tianditu basemap whose
 * layers depend on the stored showWX flag, centred on the stored lng/lat. It then builds a Locus
 * for the locus_id extra and draws its points as a dashed purple polyline on a graphics overlay.
 * The overlay is created in initView and used by drawLine, so initView must run before loadData.
 * The pause, resume and destroy callbacks forward to the MapView so it follows the activity
 * lifecycle.
 */
package com.galdano.water.patrolMaintain;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galdano.water.R;
import com.galdano.water.config.ConfigManager;
import com.galdano.water.tianditu.TiandituFactory;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.PointCollection;
import com.esri.arcgisruntime.geometry.Polyline;
import com.esri.arcgisruntime.geometry.SpatialReferences;
import com.esri.arcgisruntime.layers.WebTiledLayer;
import com.esri.arcgisruntime.mapping.ArcGISMap;
import com.esri.arcgisruntime.mapping.Basemap;
import com.esri.arcgisruntime.mapping.Viewpoint;
import com.esri.arcgisruntime.mapping.view.Graphic;
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay;
import com.esri.arcgisruntime.mapping.view.MapView;
import com.esri.arcgisruntime.symbology.SimpleLineSymbol;

import java.util.ArrayList;
import java.util.List;

/**
 * 显示巡检轨迹的界面
 *
 */

public class LocusActivity extends Activity {

    @BindView(R.id.MapView)
    MapView mapView;

    //绘制图形的图层
    private GraphicsOverlay overlay;
    /**
     * Track being shown; set by loadData and read by showLocus.
     */
    private Locus locus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_locus);
        ButterKnife.bind(this);
        initView();
        // A missing locus_id extra yields 0, which still produces a track, named with id 0.
        int orderId = getIntent().getIntExtra("locus_id", 0);
        loadData(orderId);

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
        // Releases the MapView's resources; the view must not be used after this.
        mapView.dispose();
        super.onDestroy();
    }

    /**
     * Builds the track locally: orderId only feeds the name and id, while the path is always the
     * same ten points. Example: i=0 gives latitude 31.328 and i=9 gives 31.337, so the line runs
     * due north at longitude 118.883 in steps of 0.001 degrees.
     */
    private void loadData(int orderId) {
        locus = new Locus();
        List<Point> path = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            path.add(new Point(118.883, 31.328 + (double) i * 0.001, SpatialReferences.getWgs84()));
        }
        locus.setPoints(path);
        locus.setOrderName(orderId + "-XX巡检工单");
        locus.setOrderid(orderId);
        showLocus();
    }

    /**
     * 绘制巡检轨迹图
     */
    private void showLocus() {
        List<Point> points = locus.getPoints();
        drawLine(points);
    }

    /**
     * 通过输入点，绘制线段图形
     *
     * @param points 坐标点
     */
    private void drawLine(List<Point> points) {
        // Points are joined in list order into one polyline, drawn dashed in purple (RGB
        // 128,0,128) with width 4.
        PointCollection pointCollection = new PointCollection(points);
        Polyline line = new Polyline(pointCollection);
        SimpleLineSymbol lineSymbol = new SimpleLineSymbol(SimpleLineSymbol.Style.DASH, Color.rgb(128, 0, 128), 4);
        Graphic ployGraphic = new Graphic(line, lineSymbol);
        // Uses the overlay attached to the MapView in initView; if initView has not run, overlay
        // is null and this throws.
        overlay.getGraphics().add(ployGraphic);
    }


    /**
     * 初始化地图控件
     */
    private void initView() {
        initTitle();
        initTianditu();
        overlay = new GraphicsOverlay();
        mapView.getGraphicsOverlays().add(overlay);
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
        titleTv.setText("巡检轨迹");
    }

    private void initTianditu() {
        // When showWX is true, satellite tiles and satellite labels are used; otherwise vector
        // Mercator tiles with Chinese labels.
        boolean isShowWX = ConfigManager.getInstance().getDSpUtils().getBooleanFromSP("showWX");
        TiandituFactory.LayerType normal = isShowWX ? TiandituFactory.LayerType.SATELLITE_MAP : TiandituFactory.LayerType.TIANDITU_VECTOR_MERCATOR;
        TiandituFactory.LayerType labels = isShowWX ? TiandituFactory.LayerType.SATELLITE_ANNOTION : TiandituFactory.LayerType.TIANDITU_VECTOR_ANNOTATION_CHINESE_MERCATOR;
        WebTiledLayer webTiledLayer = TiandituFactory.CreateTianDiTuTiledLayer(normal);
        Basemap basemap = new Basemap(webTiledLayer);
        WebTiledLayer webTiledLayer2 = TiandituFactory.CreateTianDiTuTiledLayer(labels);
        // The label layer goes in as a second base layer on top of the base tiles.
        basemap.getBaseLayers().add(webTiledLayer2);
        ArcGISMap map = new ArcGISMap();
        map.setBasemap(basemap);
        initCenter(map);
    }

    /**
     * 天地图初始化后，需要设置中心位置
     */
    private void initCenter(ArcGISMap map) {
        // Both stored values must be numeric strings, since parseDouble throws on anything else.
        String lng = ConfigManager.getInstance().getDSpUtils().getStringFromSP("lng");
        String lat = ConfigManager.getInstance().getDSpUtils().getStringFromSP("lat");
        double lngDou = Double.parseDouble(lng);
        double latDou = Double.parseDouble(lat);
        // Longitude is x and latitude y, and 120000 is the initial scale; the map is attached to
        // the view only after its viewpoint is set.
        map.setInitialViewpoint(new Viewpoint(new Point(lngDou, latDou, SpatialReferences.getWgs84()), 120000));
        mapView.setMap(map);
    }

}
