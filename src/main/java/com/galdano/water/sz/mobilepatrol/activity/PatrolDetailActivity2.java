/*
 * Shows one patrol task: a map of its patrol points joined in order, a draggable list of the
 * points, task facts and a progress ring, and lets the user punch in at the first or last point or
 * submit the task. start() asks TaskDetailPresenter2 for task info and point data, and the
 * presenter answers through loadTaskInfoSuccess, showData and submitSuccess. The presenter owns
 * the point list, and the adapter, drawPoint and the map tap handler all read that same list. An
 * AMap location client keeps the latest device fix in point, and punchCard needs that fix before
 * it asks the presenter to record a punch.
 */
package com.galdano.water.sz.mobilepatrol.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.support.v7.widget.LinearLayoutManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.galdano.water.R;
import com.galdano.water.base.BaseRecyclerViewAdapter;
import com.galdano.water.base.mvp.BaseActivity;
import com.galdano.water.config.ConfigManager;
import com.galdano.water.dialog.SelectorDialog4;
import com.galdano.water.gaode.GaodeFactory;
import com.galdano.water.gaode.GaodeLocationAPI;
import com.galdano.water.location.Observer;
import com.galdano.water.sz.dialog.ConfirmDialog;
import com.galdano.water.sz.mobilepatrol.contract.TaskDetailContract2;
import com.galdano.water.sz.mobilepatrol.entity.PatrolPointInfo2;
import com.galdano.water.sz.mobilepatrol.entity.PatrolTaskInfo;
import com.galdano.water.sz.mobilepatrol.presenter.TaskDetailPresenter2;
import com.galdano.water.util.ConvertUtils;
import com.galdano.water.util.LogUtils;
import com.galdano.water.util.PointUtils;
import com.galdano.water.util.PositionUtils;
import com.galdano.water.util.ScreenUtils;
import com.galdano.water.util.StatusBarUtil;
import com.galdano.water.util.TimeUtils;
import com.galdano.water.util.ToastUtils;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.PointCollection;
import com.esri.arcgisruntime.geometry.Polyline;
import com.esri.arcgisruntime.geometry.SpatialReferences;
import com.esri.arcgisruntime.layers.WebTiledLayer;
import com.esri.arcgisruntime.mapping.ArcGISMap;
import com.esri.arcgisruntime.mapping.Basemap;
import com.esri.arcgisruntime.mapping.Viewpoint;
import com.esri.arcgisruntime.mapping.view.DefaultMapViewOnTouchListener;
import com.esri.arcgisruntime.mapping.view.Graphic;
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay;
import com.esri.arcgisruntime.mapping.view.MapView;
import com.esri.arcgisruntime.symbology.PictureMarkerSymbol;
import com.esri.arcgisruntime.symbology.SimpleLineSymbol;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class PatrolDetailActivity2 extends BaseActivity<TaskDetailPresenter2>
        implements View.OnClickListener, TaskDetailContract2.View, Observer {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.name_tv)
    TextView name_tv;
    @BindView(R.id.plantime_tv)
    TextView plantime_tv;
    @BindView(R.id.realtime_tv)
    TextView realtime_tv;
    @BindView(R.id.taskdistance_tv)
    TextView taskdistance_tv;
    @BindView(R.id.task_use_time)
    TextView task_use_time;
    @BindView(R.id.mapview)
    MapView mapview;
    @BindView(R.id.submit)
    Button submit;
    @BindView(R.id.recyclerView)
    MyRecyclerView recyclerView;
    @BindView(R.id.roundProgressBar)
    RoundProgressBar roundProgressBar;
    @BindView(R.id.drag_up_down_ll)
    DragUpDownLinearLayout dragLayout;

    /**
     * Read from the "task_id" extra in initData, and 0 if the extra is absent. The presenter's
     * load, punch and submit calls use it, and onItemClick forwards it to the point screen.
     */
    private int task_id;//任务id;

    /**
     * Created and started in initData, then stopped and destroyed in onDestroy.
     */
    private AMapLocationClient locationClient;

    /**
     * Held in a field so that onDestroy can unregister the same instance it registered.
     */
    private AMapLocationListener aMapLocationListener;


    /**
     * Backed directly by mPresenter.getDatas(), so showData only has to call notifyDataSetChanged
     * after the presenter refills that list.
     */
    private BaseRecyclerViewAdapter<PatrolPointInfo2> adapter;
    private GraphicsOverlay lineOverlay, pointOverlay;
    /**
     * Latest device fix, replaced on every location callback. It stays null until the first fix
     * arrives, and punchCard refuses to punch while it is null.
     */
    private Point point;

    private static final String TAG = "PatrolDetailActivity";


    @Override
    protected void setStatusBar() {
        StatusBarUtil.setTransparentForImageView(this, null);
    }

    @Override
    public void setStatus(int status) {

    }

    @Override
    public int setLayoutResource() {
        return R.layout.activity_task_detail;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new TaskDetailPresenter2();
        mPresenter.attachView(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the startActivityForResult call in onItemClick. The task info and
        // the point list are reloaded only when the point screen returns result code 1.
        if (requestCode == 1 && resultCode == 1) {
            mPresenter.loadData(task_id);
            mPresenter.loadTaskInfo(task_id);

        }
    }

    @Override
    public void initData() {
        task_id = getIntent().getIntExtra("task_id", 0);
        AMapLocationClientOption option = GaodeLocationAPI.getDefaultOption();

        locationClient = new AMapLocationClient(this);
        //设置定位参数
        locationClient.setLocationOption(option);
        // 设置定位监听
        aMapLocationListener = new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {

                // Each fix is passed through PositionUtils.gcj02towgs84 before it is stored.
                // punchCard later compares it with the point's stored longitude and latitude.
                PositionUtils.Point point = PositionUtils.gcj02towgs84(aMapLocation.getLongitude(), aMapLocation.getLatitude());
                PatrolDetailActivity2.this.point = new Point(point.lng, point.lat, SpatialReferences.getWgs84());
                LogUtils.debug(TAG, point.lng + "  " + point.lat);

            }
        };
        locationClient.setLocationListener(aMapLocationListener);
        locationClient.startLocation();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initView() {
        back.setOnClickListener(this);

        initGaode();

        submit.setOnClickListener(this);
        // The overlays are created and attached only when either one is still null. The line
        // overlay is added first, so point markers draw above the connecting lines.
        if (lineOverlay == null || pointOverlay == null) {
            lineOverlay = new GraphicsOverlay();
            pointOverlay = new GraphicsOverlay();
            mapview.getGraphicsOverlays().add(lineOverlay);
            mapview.getGraphicsOverlays().add(pointOverlay);
        }
        initDragLayout();
        // The adapter must exist before initRecyclerView hands it to the RecyclerView.
        initAdapter();
        initRecyclerView();
        // Single taps on the map go to MapViewOnTouchListener, which offers punch dialogs near the
        // first and last points.
        MapViewOnTouchListener listener = new MapViewOnTouchListener(this,mapview);
        mapview.setOnTouchListener(listener);

    }

    @Override
    protected void start() {
        mPresenter.loadTaskInfo(task_id);
        mPresenter.loadData(task_id);
    }

    /**
     * The callback installed last is the one the layout keeps.
     */
    private void initDragLayout() {

        dragLayout.setInterceptCallBack(new DragUpDownLinearLayout.RequestInterceptCallBack() {
            @Override
            public boolean canIntercept(boolean direction) {
                return false;
            }
        });
        dragLayout.setTopHeight(ScreenUtils.getStatusBarHeight());
        // Passes an initial location value of 2 to the layout and sets the top limit to the status
        // bar height.
        dragLayout.setLocation(2);
        dragLayout.setVisibility(View.VISIBLE);

        dragLayout.setInterceptCallBack(new DragUpDownLinearLayout.RequestInterceptCallBack() {
            @Override
            public boolean canIntercept(boolean direction) {
                // The layout takes over the gesture only when the list cannot scroll any further
                // in that direction, -1 meaning the top edge and 1 the bottom. Otherwise the
                // RecyclerView scrolls its own content.
                if (direction) {
                    LogUtils.debug(TAG, "" + "-1:　" + recyclerView.canScrollVertically(-1));
                    return !recyclerView.canScrollVertically(-1);
                } else {
                    LogUtils.debug(TAG, "" + "1:　" + recyclerView.canScrollVertically(1));
                    return !recyclerView.canScrollVertically(1);
                }
            }
        });
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    private void initAdapter() {

        adapter = new BaseRecyclerViewAdapter<PatrolPointInfo2>(this, mPresenter.getDatas(), R.layout.item_patrol_point) {
            @Override
            public void bindView(ViewHolder holder, PatrolPointInfo2 item) {
                holder.setTextView(R.id.one, item.getName());
                ImageView status = (ImageView) holder.getItemView(R.id.status);
                if (item.getStatus() == 1) {
                    //未巡检
                    holder.setImageResource(R.id.status, R.drawable.incomplete);
                } else {
                    //已完成
                    holder.setImageResource(R.id.status, R.drawable.complete);
                }
            }
        };
        adapter.setOnViewItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The point's name, status and id, plus the task id, are read from the presenter
                // list at the tapped position. Request code 1 brings control back to
                // onActivityResult.
                Intent intent = new Intent(PatrolDetailActivity2.this, pointActivity());
                intent.putExtra("point_name", mPresenter.getDatas().get(position).getName());
                intent.putExtra("point_status", mPresenter.getDatas().get(position).getStatus());
                intent.putExtra("point_id", mPresenter.getDatas().get(position).getPoint_id());
                intent.putExtra("task_id", task_id);
                startActivityForResult(intent, 1);
            }

            @Override
            public void onItemLongClick(int position) {

            }
        });

    }

    /** The report screen of a point. */
    Class<?> pointActivity() {
        return PatrolPointActivity3.class;
    }

    /**
     * Collects device names and surrounding types from the presenter, keeping their list order,
     * and shows them in a SelectorDialog4. The item click callback does nothing.
     */
    private void initDialog() {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < mPresenter.getDevices().size(); i++) {
            list.add(i, mPresenter.getDevices().get(i).getName());
        }
        List<String> list1 = new ArrayList<>();
        for (int i = 0; i < mPresenter.getSurroundings().size(); i++) {
            list1.add(i, mPresenter.getSurroundings().get(i).getType());
        }
        SelectorDialog4 dialog4 = new SelectorDialog4(getContext());
        dialog4.setStrings(list, list1).setOnclickListener(new SelectorDialog4.OnCloseClickListener() {
            @Override
            public void itemClick(String position) {

            }
        }).show();
    }

    /**
     * Builds the map with a single web tiled basemap layer from GaodeFactory, then initCenter sets
     * the start view and attaches the map to the view.
     */
    private void initGaode() {
        WebTiledLayer webTiledLayerSatellite = GaodeFactory.createGaodeTiledLayer(GaodeFactory.LayerType.AMAP_VECTOR);
        Basemap basemap = new Basemap(webTiledLayerSatellite);
        ArcGISMap map = new ArcGISMap();
        map.setBasemap(basemap);
        initCenter(map);

    }

    private void initCenter(ArcGISMap map) {

        // Saved "lng" and "lat" strings are parsed with Double.parseDouble, which throws on text
        // that is not a number and on null. The result goes through wgs84togcj02, the same step
        // drawPoint uses, so the start view lines up with the drawn markers.
        PositionUtils.Point point = PositionUtils.wgs84togcj02(Double.parseDouble(ConfigManager.getInstance().getSzSpUtils().getStringFromSP("lng")), Double.parseDouble(ConfigManager.getInstance().getSzSpUtils().getStringFromSP("lat")));
        // Opens centred on that point at a scale of 1:120,000.
        map.setInitialViewpoint(new Viewpoint(new Point(point.lng, point.lat,
                SpatialReferences.getWgs84()), 120_000));
        mapview.setMap(map);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Forwards the activity's pause and resume to the MapView so that its drawing follows the
        // activity.
        mapview.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapview.resume();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.submit:
                showDialog();
                break;
        }
    }

    private void showDialog() {
        new ConfirmDialog(this).setTitle("确定上报吗？").setOnOkClickListener(new ConfirmDialog.OnOkClickListener() {
            @Override
            public void OnOkClick() {
                // Submitting needs a progress value of exactly 1, as set from getComplete_percent
                // in loadTaskInfoSuccess. Any other value only shows a toast.
                if (roundProgressBar.getProgress() != 1) {
                    ToastUtils.showToast("任务还未完成");
                } else {
                    // The two empty strings fill the presenter's remaining submit arguments.
                    mPresenter.submit(task_id + "", "", "");
                }
            }
        }).show();
    }

    @Override
    public void locationUpdate(Location location) {

    }

    @Override
    public void showDeviceAndSurInfo() {
        initDialog();
    }

    @Override
    public void showData() {
        // The list is refreshed first, then the map is redrawn from the same list.
        adapter.notifyDataSetChanged();
        drawPoint();
    }

    @Override
    public void loadTaskInfoSuccess(PatrolTaskInfo patrolTaskInfo) {
        // A null info leaves every field unchanged.
        if (patrolTaskInfo != null) {
            name_tv.setText(patrolTaskInfo.getName());
            // The planned time comes from the "create_time" intent extra rather than from the
            // loaded info.
            plantime_tv.setText(String.format("计划开始时间:%s", getIntent().getStringExtra("create_time")));
            realtime_tv.setText(String.format("实际开始时间:%s", patrolTaskInfo.getReal_start_time()));
            // One decimal place, so a distance of 3.46 shows as "3.5KM".
            taskdistance_tv.setText(String.format(Locale.CHINA, "任务距离:%.1fKM", patrolTaskInfo.getDistance()));
            task_use_time.setText(String.format(Locale.CHINA, "任务耗时:%.1f小时", TimeUtils.calculateTime(patrolTaskInfo.getReal_start_time())));
            LogUtils.debug(TAG, "info.getProgress():" + patrolTaskInfo.getProgress());
            roundProgressBar.setProgress(patrolTaskInfo.getComplete_percent());
            // The submit button is made visible only for status 2, and nothing here hides it
            // again.
            if (patrolTaskInfo.getStatus() == 2) {
                submit.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public void submitSuccess() {
        ToastUtils.showToast("提交成功");
        // Result 1 is also set in onBackPressed.
        setResult(1);//告诉上一个页面需要刷新
        finish();
    }

    class MapViewOnTouchListener extends DefaultMapViewOnTouchListener {

        /**
         * Creates a touch listener with the specified context and map view.
         *
         * @param context the context from which this touch listener is created
         * @param mapView the map view on which gestures will be listened
         */
        MapViewOnTouchListener(Context context, MapView mapView) {
            super(context, mapView);
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            // The tap's float coordinates are rounded to pixels and turned into a map location.
            // That location goes through mercator2WGS84 and then gcj02towgs84, so it can be
            // compared with the stored point coordinates.
            final android.graphics.Point screenPoint = new android.graphics.Point(Math.round(e.getX()), Math.round(e.getY()));
            Point mapPoint = mMapView.screenToLocation(screenPoint);
            final double[] doubles = ConvertUtils.mercator2WGS84(mapPoint.getX(), mapPoint.getY());
            PositionUtils.Point wgsPoint = PositionUtils.gcj02towgs84(doubles[0], doubles[1]);
            double d_lng = wgsPoint.lng;
            double d_lat = wgsPoint.lat;


            List<PatrolPointInfo2> datas = mPresenter.getDatas();
            // no patrol points loaded yet, nothing to punch
            if (datas.isEmpty()) {
                return true;
            }

            // Only the first and last entries of the list are checked. After drawPoint has sorted
            // the shared list, these are the first and last points in sorted order.
            PatrolPointInfo2 startPoint = datas.get(0);
            final PatrolPointInfo2 endPoint = datas.get(datas.size() - 1);
            double mapScale = mMapView.getMapScale();
            // The tolerance grows with the map scale. At the initial 1:120,000 the scale is
            // 0.0012, so isIn gets 0.0048 and 0.0012 as its two bounds. Zooming in shrinks both
            // bounds.
            double scale = mapScale / 100_000_000;
            boolean startFlag = PositionUtils.isIn(d_lng, d_lat, startPoint.getLongitude(), startPoint.getLatitude(), scale * 4, scale);
            boolean endFlag = PositionUtils.isIn(d_lng, d_lat, endPoint.getLongitude(), endPoint.getLatitude(), scale * 4, scale);

            // The two checks are independent, so a tap near both points opens both dialogs.
            if (startFlag) {

                new ConfirmDialog(PatrolDetailActivity2.this.getContext()).setTitle("起始点打卡").setOnOkClickListener(new ConfirmDialog.OnOkClickListener() {
                    @Override
                    public void OnOkClick() {
                        // punchCard measures from the device fix to the point's stored
                        // coordinates.
                        punchCard(startPoint, wgsPoint);
                    }
                }).show();
            }
            if (endFlag) {
                new ConfirmDialog(PatrolDetailActivity2.this.getContext()).setTitle("终止点打卡").setOnOkClickListener(new ConfirmDialog.OnOkClickListener() {
                    @Override
                    public void OnOkClick() {
                        punchCard(endPoint, wgsPoint);
                    }
                }).show();
            }
            return true;
        }
    }

    private void drawPoint() {

        // Both overlays are cleared first, so each call redraws everything from the current list.
        lineOverlay.getGraphics().clear();
        pointOverlay.getGraphics().clear();
        List<PatrolPointInfo2> datas = mPresenter.getDatas();
        List<Point> pt_list = new ArrayList<>();
        // Sorts the presenter's list in place, which also changes the order the adapter and the
        // tap handler see.
        Collections.sort(datas);

        for (int i = 0; i < datas.size(); i++) {
            PatrolPointInfo2 patrolPointInfo = datas.get(i);
            // Stored coordinates go through wgs84togcj02 before drawing, the reverse of what the
            // tap handler applies.
            PositionUtils.Point p = PositionUtils.wgs84togcj02(patrolPointInfo.getLongitude(), patrolPointInfo.getLatitude());
            Point point = new Point(p.lng, p.lat, SpatialReferences.getWgs84());
            PictureMarkerSymbol symbol = getPictureMarkerSymbol(R.drawable.patrol_point);
            Graphic patrolPoint = new Graphic(point, symbol);
            //画线
            if (i > 0) {
                PatrolPointInfo2 patrolPointInfo1 = datas.get(i - 1);
                PositionUtils.Point p1 = PositionUtils.wgs84togcj02(patrolPointInfo1.getLongitude(), patrolPointInfo1.getLatitude());
                Point p1_Point = new Point(p1.lng, p1.lat, SpatialReferences.getWgs84());
                PointCollection points = new PointCollection(SpatialReferences.getWgs84());
                points.add(p1_Point);
                points.add(point);
                Polyline line = new Polyline(points);
                //按当前点的状态选择线的颜色
                SimpleLineSymbol lineSymbol = patrolPointInfo.getStatus() == 1 ? new SimpleLineSymbol(SimpleLineSymbol.Style.SOLID,
                        getResources().getColor(R.color.color19), 4) : new SimpleLineSymbol(SimpleLineSymbol.Style.SOLID,
                        getResources().getColor(R.color.rightblue), 4);
                Graphic lineGraphic = new Graphic(line, lineSymbol);
                lineOverlay.getGraphics().add(lineGraphic);
            }
            //添加点
            pointOverlay.getGraphics().add(patrolPoint);
            pt_list.add(point);
        }
        // With no points, the viewpoint is left where it was.
        if (pt_list.size() == 0) {
            LogUtils.debug(TAG, "size is 0");
            return;
        }
        Polyline polyline = new Polyline(new PointCollection(pt_list));
        // Zooms the map to fit all drawn points, with 50 of padding around them.
        mapview.setViewpointGeometryAsync(polyline, 50);
    }

    private PictureMarkerSymbol getPictureMarkerSymbol(int drawable_id) {
        // A resource id of 0 yields no symbol.
        if (drawable_id == 0) {
            return null;
        }
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), drawable_id);
        BitmapDrawable bd = new BitmapDrawable(getResources(), bitmap);
        PictureMarkerSymbol symbol = new PictureMarkerSymbol(bd);
        // Both height and width take the value ConvertUtils.px2dp returns for 40.
        symbol.setHeight(ConvertUtils.px2dp(40));
        symbol.setWidth(ConvertUtils.px2dp(40));
        return symbol;
    }

    private void punchCard(PatrolPointInfo2 patrolPointInfo, PositionUtils.Point p1) {
        // Punching needs a device fix. The fix must also lie under 100 (in distanceOfTwoPoints'
        // units) from the point's stored position.
        if (point == null) {
            ToastUtils.showToast("当前位置未定位,请打开网络或者到室外");
            return;
        }
        // The distance is taken from the device fix to the point's stored longitude and latitude.
        // The tapped location passed in as p1 is not used in this measurement.
        double distance = PointUtils.distanceOfTwoPoints(point.getX(), point.getY(), patrolPointInfo.getLongitude(), patrolPointInfo.getLatitude(), PointUtils.GaussSphere.WGS84);
        if (distance < 100) {
            mPresenter.punchCard(task_id + "", patrolPointInfo.getPoint_id() + "");
        } else {
            ToastUtils.showToast("不在范围内");
        }
    }

    @Override
    protected void onDestroy() {
        // Before super.onDestroy(), whose unbind sets mapview to null.
        mapview.dispose();
        super.onDestroy();
        // The location client is shut down after super.onDestroy(). It unregisters the same
        // listener instance that initData registered, then stops and destroys the client.
        locationClient.unRegisterLocationListener(aMapLocationListener);//销毁定位的监听
        locationClient.stopLocation();
        locationClient.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Result 1 is returned on every back press, the same value that submitSuccess sets.
        setResult(1);
        super.onBackPressed();
    }
}
