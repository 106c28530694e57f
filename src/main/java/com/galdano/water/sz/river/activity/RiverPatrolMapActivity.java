/*
 * Draws a work order's patrol route on a map over web-tiled base layers. initData takes the
 * content ids from the intent. initView builds the map, starts the device location display and
 * adds a single graphics overlay, and start then asks the presenter for the matching order
 * contents. Each content arrives through showData, which parses its way JSON into WGS84 points.
 * One point becomes a marker that the map centres on, and two or more become markers joined by a
 * red line that the map zooms to. Every content draws into the same overlay with the same marker
 * symbol, so graphics accumulate.
 */
package com.galdano.water.sz.river.activity;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.galdano.water.R;
import com.galdano.water.base.mvp.BaseActivity;
import com.galdano.water.sz.river.contract.RiverPatrolMapContract;
import com.galdano.water.sz.river.entity.OrderContent;
import com.galdano.water.sz.river.presenter.RiverPatrolMapPresenter;
import com.galdano.water.tianditu.TiandituFactory;
import com.galdano.water.util.LogUtils;
import com.galdano.water.util.ToastUtils;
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
import com.esri.arcgisruntime.mapping.view.LocationDisplay;
import com.esri.arcgisruntime.mapping.view.MapView;
import com.esri.arcgisruntime.symbology.PictureMarkerSymbol;
import com.esri.arcgisruntime.symbology.SimpleLineSymbol;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 工单巡河路径地图
 */
public class RiverPatrolMapActivity extends BaseActivity<RiverPatrolMapPresenter> implements View.OnClickListener, RiverPatrolMapContract.View {

    private static final String TAG = "RiverPatrolMapActivity";
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.mapview)
    MapView mapview;
    /**
     * Raw string from the "content_ids" extra, passed unchanged to the presenter.
     */
    private String content_ids;
    /**
     * Created in initView and added to the map view; showCheckPoint and showPath need it to exist
     * before any content arrives.
     */
    private GraphicsOverlay overlay;
    /**
     * Marker symbol shared by every check point, decoded once on first use.
     */
    private PictureMarkerSymbol markSymbol;

    @Override
    public void initData() {
        content_ids = getIntent().getStringExtra("content_ids");
    }

    @Override
    protected void initPresenter() {
        mPresenter = new RiverPatrolMapPresenter();
        mPresenter.attachView(this);
    }

    @Override
    public void initView() {
        initTianditu();
        back.setOnClickListener(this);
        // The null check keeps a repeated initView from adding a second overlay to the map view.
        if (overlay == null) {
            overlay = new GraphicsOverlay();
            mapview.getGraphicsOverlays().add(overlay);
        }
    }

    @Override
    protected void start() {
        mPresenter.getOrderContentList(content_ids);
    }

    @Override
    public int setLayoutResource() {
        return R.layout.activity_river_patrol_map;
    }

    private void initTianditu() {
        TiandituFactory.LayerType tiandituType = TiandituFactory.LayerType.TIANDITU_VECTOR_MERCATOR;
        TiandituFactory.LayerType tiandituAnnotationCHType = TiandituFactory.LayerType.TIANDITU_VECTOR_ANNOTATION_CHINESE_MERCATOR;
        // A vector tile layer and a Chinese annotation layer, both from TiandituFactory, are
        // stacked as base layers so the labels draw above the map tiles.
        WebTiledLayer tdtWMLayer = TiandituFactory.CreateTianDiTuTiledLayer(tiandituType);

        Basemap tdtBaseMap = new Basemap(tdtWMLayer);
        WebTiledLayer tdtLabelLayerWM = TiandituFactory.CreateTianDiTuTiledLayer(tiandituAnnotationCHType);
        tdtBaseMap.getBaseLayers().add(tdtLabelLayerWM);

        ArcGISMap map = new ArcGISMap();
        map.setBasemap(tdtBaseMap);

        // Until content arrives, the map opens at longitude 116.936, latitude 33.648 (WGS84) at
        // scale 1:120000; Point takes x as longitude and y as latitude.
        Point pointAnHui = new Point(116.936, 33.648, SpatialReferences.getWgs84());
        Viewpoint viewpoint = new Viewpoint(pointAnHui, 120000);
        map.setInitialViewpoint(viewpoint);

        mapview.setMap(map);

        initLocationDisPlay();
    }

    private void initLocationDisPlay() {
        LocationDisplay locationDisplay = mapview.getLocationDisplay();

        // Auto-pan is off so that moving the device does not pull the view away from the route
        // framed by showData.
        locationDisplay.setAutoPanMode(LocationDisplay.AutoPanMode.OFF);

        // Location updates start without blocking; onDestroy stops them.
        locationDisplay.startAsync();
    }

    @Override
    public void showData(OrderContent content) {
        // Only a content whose status equals "启用" is drawn; any other status shows the "未启用" toast
        // and draws nothing.
        if (content.getOrder_content_status().equals("启用")) {
            // The way is a JSON array of objects, each with "lat" and "lng" values read as strings
            // and parsed to doubles; for example, [{"lat":"33.6","lng":"116.9"}] yields one point.
            JSONArray way = JSONArray.parseArray(content.getOrder_content_way());
            // An empty array draws nothing and leaves the view where it is.
            if (way.isEmpty()) return;

            if (way.size() == 1) {
                JSONObject pointJson = JSONObject.parseObject(way.get(0).toString());
                String lat = pointJson.getString("lat");
                String lng = pointJson.getString("lng");
                double dlat = Double.parseDouble(lat);
                double dlng = Double.parseDouble(lng);
                // Longitude goes first because Point takes x before y.
                Point point = new Point(dlng, dlat, SpatialReferences.getWgs84());
                showCheckPoint(point);
                // A single point has no extent to fit, so the view is only recentred and keeps its
                // current scale.
                mapview.setViewpointCenterAsync(point);
            }

            // For example, three points give three markers and one line of two segments through
            // them in array order.
            if (way.size() > 1) {
                List<Point> pointList = new ArrayList<>();
                for (int i = 0; i < way.size(); i++) {
                    JSONObject pointJson = JSONObject.parseObject(way.get(i).toString());
                    String lat = pointJson.getString("lat");
                    String lng = pointJson.getString("lng");
                    double dlat = Double.parseDouble(lat);
                    double dlng = Double.parseDouble(lng);
                    LogUtils.debug(TAG, "lat|lng:" + dlat + "|" + dlng);

                    Point point = new Point(dlng, dlat, SpatialReferences.getWgs84());
                    pointList.add(point);
                    showCheckPoint(point);
                }
                showPath(pointList);
            }

        } else {
            ToastUtils.showToast("未启用");
        }
    }

    private void showCheckPoint(Point point) {
        if (markSymbol == null) {
            // The stream is closed in finally whether or not the symbol is built, and any failure
            // to close is ignored.
            InputStream in = this.getResources().openRawResource(R.drawable.map_mark);
            try {
                markSymbol = new PictureMarkerSymbol(new BitmapDrawable(in));
            } finally {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
        overlay.getGraphics().add(new Graphic(point, markSymbol));
    }

    private void showPath(List<Point> pointList) {
        PointCollection pointCollection = new PointCollection(pointList);
        Polyline polyline = new Polyline(pointCollection);

        // Solid line, ARGB colour 0xFFFF0000 (opaque red), width 2.
        SimpleLineSymbol lineSymbol = new SimpleLineSymbol(SimpleLineSymbol.Style.SOLID, 0xFFFF0000, 2);
        Graphic lineGraphic = new Graphic(polyline, lineSymbol);
        overlay.getGraphics().add(lineGraphic);

        // A second polyline built from the same points frames the view, with a padding of 50
        // around the route.
        Polyline line = new Polyline(new PointCollection(pointList));
        mapview.setViewpointGeometryAsync(line, 50);
    }

    @Override
    protected void onDestroy() {
        // Stopping the location display before super.onDestroy ends the updates begun in
        // initLocationDisPlay.
        mapview.getLocationDisplay().stop();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            default:
                break;
        }
    }
}
