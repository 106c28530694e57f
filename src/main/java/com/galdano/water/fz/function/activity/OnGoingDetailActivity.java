/*
 * Shows one patrol work order on an AMap map, with a facility list, a progress ring and actions to
 * submit, accept and collect the order. initData reads the order id and subscribes to location
 * updates. initView sets up the map, list and drag layout and asks the presenter for the order.
 * The presenter answers through success, which stores the order in data and fills the views and
 * route; the other success callbacks handle the replies to submit, accept and collect. Each
 * location update moves the car marker and reports the position to the server, and the MapView
 * gets its lifecycle calls from this activity's own.
 */
package com.galdano.water.fz.function.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.location.Location;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.utils.overlay.MovingPointOverlay;
import com.galdano.water.R;
import com.galdano.water.config.ConfigManager;
import com.galdano.water.fz.function.adapter.DetailPatrolAdapter;
import com.galdano.water.fz.function.contract.DetailPatrolContract;
import com.galdano.water.fz.function.dialog.ReceptPatrolCardDialog;
import com.galdano.water.fz.function.entity.DetailPatrolWorkInfo;
import com.galdano.water.fz.function.presenter.DetailPatrolPresenter;
import com.galdano.water.fz.gaode.base.BaseActivityWithState;
import com.galdano.water.location.LocationSubject;
import com.galdano.water.location.Observer;
import com.galdano.water.okhttp.HttpCallbackOnUiThread;
import com.galdano.water.okhttp.OkHttp;
import com.galdano.water.util.Constant;
import com.galdano.water.util.LogUtils;
import com.galdano.water.util.ScreenUtils;
import com.galdano.water.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class OnGoingDetailActivity extends BaseActivityWithState<DetailPatrolPresenter> implements View.OnClickListener, DetailPatrolContract.View, Observer, AMap.OnMarkerClickListener {
    /**
     * Tag for the debug logs written while deciding drag interception.
     */
    private static String TAG = "OnGoingDetailActivity";
    /**
     * Work order id from the launching intent; every presenter call, the facility-detail intent
     * and the position report use it.
     */
    private String id;
    @BindView(R.id.name_tv)
    TextView name_tv;
    @BindView(R.id.plantime_tv)
    TextView plantime_tv;
    @BindView(R.id.taskdistance_tv)
    TextView taskdistance_tv;
    @BindView(R.id.Approval_tv)
    TextView Approval_tv;
    @BindView(R.id.mapview)
    MapView mMapView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.roundProgressBar)
    RoundProgressBar roundProgressBar;
    private DetailPatrolAdapter adapter;
    /**
     * Last order received in success; stays null until the first answer arrives, which the collect
     * click checks for.
     */
    private DetailPatrolWorkInfo data;
    /**
     * Progress text from the order, a number followed by a percent sign such as "75%"; it is
     * parsed for the ring and compared with "100%" before submitting.
     */
    private String pregress;
    @BindView(R.id.drag_up_down_ll)
    DragUpDownLinearLayout dragLayout;
    private ViewGroup.LayoutParams lp;
    @BindView(R.id.all_screen_tv)
    TextView all_screen_tv;
    @BindView(R.id.post_check_tv)
    TextView post_check_tv;
    @BindView(R.id.collect_patrol_tv)
    ImageView collect_patrol_tv;
    /**
     * True while the map fills the whole screen; each tap on all_screen_tv flips it.
     */
    private boolean isAllScreen;

    /**
     * First zoom level the camera animates to in initGaode.
     */
    private int levelMap = 15;//级别
    private UiSettings mUiSettings;//地图设置

    @Override
    protected void initPresenter() {
        mPresenter = new DetailPatrolPresenter();
        mPresenter.attachView(this);
    }

    @Override
    public int setLayoutResource() {
        return R.layout.activity_ongoing_detail_fz;
    }

    @Override
    public void setTitle() {

    }

    @Override
    public void initData() {
        // Registering as an observer here means locationUpdate can run from now on, until
        // onDestroy removes it.
        id = getIntent().getStringExtra("list_data_id");
        LocationSubject.getInstance().addObserver(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // AMap's MapView needs onCreate with the saved state before it is used, and needs the
        // matching lifecycle calls below.
        mMapView.onCreate(savedInstanceState);// 必须要写
        all_screen_tv.setOnClickListener(this);
        post_check_tv.setOnClickListener(this);
        collect_patrol_tv.setOnClickListener(this);
        // Starts with the map at one third of the screen height, leaving room for the list.
        setScreenHeigh(3);

        // Without an id there is nothing to load, so no request is made and the views stay empty.
        if (!TextUtils.isEmpty(id)) {
            mPresenter.getPatrolCard(id);
        }
        // A maximum of 100 matches the percent value parsed in success.
        roundProgressBar.setMax(100);
        roundProgressBar.setRoundWidth(16);
        initRecyclerView();
        initDragLayout();
        initGaode();

    }

    private AMap aMap;//地图对象

    private MovingPointOverlay smoothMarker;

    private MyLocationStyle myLocationStyle;//定位
    private Marker marker;

    private void initGaode() {
        // Gets the map object only once, so repeated calls reuse it.
        if (aMap == null) {
            aMap = mMapView.getMap();
        }
        aMap.setOnMarkerClickListener(this);//标注点击
        mUiSettings = aMap.getUiSettings();//实例化UiSettings类对象
        mUiSettings.setZoomControlsEnabled(true);//显示缩放
        aMap.animateCamera(CameraUpdateFactory.zoomTo(levelMap));//缩放比例
        // CameraPosition takes target, zoom, tilt and bearing, so this view is a fixed point at
        // zoom 18 and tilt 30 with north up. It stays in place until success moves the camera to
        // the order's facilities.
        CameraUpdate mCameraUpdate = CameraUpdateFactory
                .newCameraPosition(new CameraPosition(new LatLng(26.03849907, 119.3420838), 18, 30, 0));
        myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类
        myLocationStyle.myLocationType(1);
        aMap.animateCamera(mCameraUpdate);
        // The car marker and its MovingPointOverlay are created only once; locationUpdate moves
        // this overlay, so it must exist before the first location arrives.
        if (smoothMarker == null) {//初始化Marker添加到地图
            marker = aMap.addMarker(new MarkerOptions().icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_car)).anchor(0.5f, 0.5f));
            smoothMarker = new MovingPointOverlay(aMap, marker);
        }
    }

    /**
     * Sets the map height to the screen height divided by the argument, e.g. 1920 / 3 = 640
     * pixels, or the full 1920 for an argument of 1.
     */
    private void setScreenHeigh(int height) {
        lp = mMapView.getLayoutParams();
        // The screen size is cached in the shared Constant.point and measured only while its y is
        // still 0, so later calls reuse the first measurement.
        if (Constant.point.y == 0) {
            Constant.point = new Point();
            getWindowManager().getDefaultDisplay().getSize(Constant.point);
        }
        lp.height = Constant.point.y / height;
        mMapView.setLayoutParams(lp);
    }

    @Override
    public void initNet() {
        // Reloads the order through the presenter; as in initView, an empty id sends no request.
        if (!TextUtils.isEmpty(id)) {
            mPresenter.getPatrolCard(id);
        }
    }

    private void initDragLayout() {
        dragLayout.setInterceptCallBack(new DragUpDownLinearLayout.RequestInterceptCallBack() {
            @Override
            public boolean canIntercept(boolean isUp) {
                return false;
            }
        });
        // The drag layout's top limit is the status bar height, so it cannot be dragged under the
        // status bar.
        dragLayout.setTopHeight(ScreenUtils.getStatusBarHeight());
        dragLayout.setLocation(2);
        dragLayout.setVisibility(View.VISIBLE);
        // Decides whether the drag layout takes a vertical gesture from the list. For an upward
        // drag it takes it only when the list can no longer scroll toward its start; for a
        // downward drag, only when the list cannot scroll toward its end. Otherwise the list
        // scrolls first.
        dragLayout.setInterceptCallBack(new DragUpDownLinearLayout.RequestInterceptCallBack() {
            @Override
            public boolean canIntercept(boolean isUp) {
                if (isUp) {
                    LogUtils.debug(TAG, "-1:　" + recyclerView.canScrollVertically(-1));
                    return !recyclerView.canScrollVertically(-1);
                } else {
                    LogUtils.debug(TAG, "1:　" + recyclerView.canScrollVertically(1));
                    return !recyclerView.canScrollVertically(1);
                }
            }
        });
    }

    private void initRecyclerView() {
        adapter = new DetailPatrolAdapter();
        // A row click opens TaskDetailActivity with the work id, the row position as text and that
        // facility's name. The name is read from data, whose list also fills the adapter in
        // success.
        adapter.setOnClickListener(new DetailPatrolAdapter.OnClickListener() {
            @Override
            public void onClickListener(int position) {
                Intent intent = new Intent(getContext(), TaskDetailActivity.class);
                intent.putExtra("work_id", "" + id);
                intent.putExtra("faclity_position", "" + position);
                intent.putExtra("faclity_name", data.getData().getPatrolFacility().get(position).getName());
                startActivity(intent);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.all_screen_tv:
                isAllScreen = !isAllScreen;
                // Full screen hides the list and the submit button and gives the map the whole
                // height; the second tap restores both and the one-third map.
                if (isAllScreen) {
                    dragLayout.setVisibility(View.GONE);
                    post_check_tv.setVisibility(View.GONE);
                    setScreenHeigh(1);
                } else {
                    dragLayout.setVisibility(View.VISIBLE);
                    post_check_tv.setVisibility(View.VISIBLE);
                    setScreenHeigh(3);
                }
                break;
            case R.id.post_check_tv:
                // Submitting needs an id and progress exactly "100%"; then a status below 4 posts
                // the order, and any higher status only shows the "cannot submit twice" toast.
                // Otherwise the "order not finished" toast is shown.
                if (!TextUtils.isEmpty(id) && "100%".equals(pregress)) {
                    if (data.getData().getStatus() < 4) {
                        mPresenter.postPatrol(id);
                    } else {
                        ToastUtils.showToast("不可重复提交工单");
                    }
                } else {
                    ToastUtils.showToast("工单未完成，不可提交");
                }
                break;
            case R.id.collect_patrol_tv:
                // Before the first order arrives there is nothing to collect, so the tap does
                // nothing.
                if (data == null) {
                    break;
                }
                // A collect value of 1 only shows the "already collected" toast; any other value
                // asks the presenter to collect the order.
                if (data.getData().getCollect() == 1) {
                    ToastUtils.showToast("早已收藏");
                } else {
                    mPresenter.setCollect(id);
                }
                break;
        }
    }

    @Override
    public void success(DetailPatrolWorkInfo patrolWorkInfo) {
        // Keeps the whole order for later clicks and the progress text for the submit check.
        data = patrolWorkInfo;
        pregress = patrolWorkInfo.getData().getNum();
        // Status 5 shows the approval line; status 2 opens the accept dialog; other statuses
        // change neither.
        if (patrolWorkInfo.getData().getStatus() == 5) {
            Approval_tv.setVisibility(View.VISIBLE);
            StringBuffer sb = new StringBuffer();
            if (patrolWorkInfo.getData().getApproval() != null) {
                if (patrolWorkInfo.getData().getApproval().size() > 0) {
                    // Joins every approval result with two spaces, e.g. results A and B give "A  B
                    // ". An empty or null list leaves the text view visible but unchanged.
                    for (int i = 0; i < patrolWorkInfo.getData().getApproval().size(); i++) {
                        sb.append(patrolWorkInfo.getData().getApproval().get(i).getApproval_result() + "  ");
                    }
                    Approval_tv.setText("审批意见: " + sb.toString());
                }
            }
        } else if (patrolWorkInfo.getData().getStatus() == 2) {
            ReceptPatrolCardDialog dialog = new ReceptPatrolCardDialog(getContext());
            // Accepting sends the accept request and closes the dialog; acceptPatrolSuccess then
            // reloads the order.
            dialog.SetAcceptListener(new ReceptPatrolCardDialog.AcceptListener() {
                @Override
                public void acceptListener(boolean b) {
                    if (b) {
                        mPresenter.acceptPatrol(id);
                        dialog.dismiss();
                    }
                }
            });
            dialog.show();
        }
        if (patrolWorkInfo.getData().getPatrolFacility() != null && patrolWorkInfo.getData().getPatrolFacility().size() > 0) {
            // Centers the camera on the first facility at zoom 18 and tilt 30, with its Y
            // coordinate as latitude and its X coordinate as longitude.
            CameraUpdate mCameraUpdate = CameraUpdateFactory
                    .newCameraPosition(
                            new CameraPosition(
                                    new LatLng(
                                            patrolWorkInfo.getData().getPatrolFacility().get(0).getYcoor(),
                                            Double.valueOf(patrolWorkInfo.getData().getPatrolFacility().get(0).getXcoor())
                                    ), 18, 30, 0));
            aMap.animateCamera(mCameraUpdate);
        }
        // Drops the last character of the progress text to get the number, e.g. "75%" has length
        // 3, substring(0, 2) is "75", so the ring shows 75.
        roundProgressBar.setProgress(Integer.parseInt(pregress.substring(0, patrolWorkInfo.getData().getNum().length() - 1)));
        name_tv.setText(patrolWorkInfo.getData().getWork_name());
        plantime_tv.setText(String.format("创建时间:%s", patrolWorkInfo.getData().getCreate_time()));
        taskdistance_tv.setText("" + patrolWorkInfo.getData().getMileage());
        // The list is given the order's facilities on each success, so a reload after accepting
        // refreshes the rows.
        adapter.setDatas(getContext(), patrolWorkInfo.getData().getPatrolFacility());
        recyclerView.setAdapter(adapter);
        // The route needs at least one facility, because addPolylineInPlayGround reads the first
        // and last entries.
        if (patrolWorkInfo.getData().getPatrolFacility() != null) {
            if (patrolWorkInfo.getData().getPatrolFacility().size() > 0) {
                addPolylineInPlayGround(patrolWorkInfo.getData().getPatrolFacility());
            }
        }
    }

    private Polyline mPolyline;

    /**
     * Draws the route through the facilities in list order, marks the first and last ones with
     * start and end icons, then moves the camera to fit them.
     */
    private void addPolylineInPlayGround(List<DetailPatrolWorkInfo.DataBean.PatrolFacilityBean> patrolFacility) {
        List<LatLng> latLngs = readLatLngs(patrolFacility);
        List<Integer> colorList = new ArrayList<Integer>();
        List<BitmapDescriptor> bitmapDescriptors = new ArrayList<BitmapDescriptor>();
        int[] colors = new int[]{Color.argb(255, 0, 255, 0), Color.argb(255, 255, 255, 0), Color.argb(255, 255, 0, 0)};
        List<BitmapDescriptor> texture = new ArrayList<BitmapDescriptor>();
        texture.add(BitmapDescriptorFactory.fromResource(R.drawable.custtexture));
        List<Integer> texIndex = new ArrayList<Integer>();
        texIndex.add(0);
        texIndex.add(1);
        texIndex.add(2);
        Random random = new Random();
        for (int i = 0; i < latLngs.size(); i++) {
            colorList.add(colors[random.nextInt(3)]);
            bitmapDescriptors.add(texture.get(0));
        }
        // The line uses the custom texture with gradient drawing and width 18, through every point
        // in order.
        mPolyline = aMap.addPolyline(new PolylineOptions()
                .setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.custtexture))
                .addAll(latLngs).useGradient(true).width(18));

        // camera bounds span the first and last point of the route
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        // With a single facility both includes add the same point, so the bounds shrink to that
        // point.
        builder.include(latLngs.get(0));
        builder.include(latLngs.get(latLngs.size() - 1));

        // Start and end markers sit on the first and last facilities of the list passed in.
        LatLng startLatlng = new LatLng(patrolFacility.get(0).getYcoor(), patrolFacility.get(0).getXcoor(), false);
        LatLng endLatlng = new LatLng(patrolFacility.get(patrolFacility.size() - 1).getYcoor(), patrolFacility.get(patrolFacility.size() - 1).getXcoor(), false);

        aMap.addMarker(new MarkerOptions().position(startLatlng)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.start_point)).draggable(true));
        aMap.addMarker(new MarkerOptions().position(endLatlng)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.end_point)).draggable(true));
        // Fits the camera to the bounds with 100 pixels of padding on each side.
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 100));
    }

    /**
     * Makes one LatLng per facility, latitude from Ycoor and longitude from Xcoor. The loop counts
     * the list passed in but reads coordinates from the stored data, so data must already hold
     * that same list, as it does when success calls this.
     */
    private List<LatLng> readLatLngs(List<DetailPatrolWorkInfo.DataBean.PatrolFacilityBean> patrolFacility) {
        List<LatLng> points = new ArrayList<LatLng>();
        for (int i = 0; i < patrolFacility.size(); i++) {
            points.add(new LatLng(data.getData().getPatrolFacility().get(i).getYcoor(), Double.valueOf(data.getData().getPatrolFacility().get(i).getXcoor())));
        }
        return points;
    }

    @Override
    public void postPatrolSuccess(String ret) {
        // The server's "1" means success: the submit toast is shown and the activity closes; any
        // other reply leaves the screen open with no message.
        if (ret.equals("1")) {
            ToastUtils.showToast("提交成功");
            finish();
        }
    }

    @Override
    public void acceptPatrolSuccess(String ret) {
        // On success the order is fetched again, so success redraws the views with the new status.
        if (ret.equals("1")) {
            mPresenter.getPatrolCard(id);
            ToastUtils.showToast("接单成功");
        }
    }

    @Override
    public void setCollectSuccess(String ret) {
        // Only a toast follows; the stored collect flag in data keeps its old value until the
        // order is loaded again.
        if (ret.equals("1")) {
            ToastUtils.showToast("收藏成功");
        }
    }

    @Override
    public void locationUpdate(Location location) {
        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude(), false);
        // Each fix moves the car marker to the new position and then reports it to the server.
        smoothMarker.setPosition(latLng);
        checkPosition(location);
    }

    @Override
    protected void onDestroy() {
        // Removing the observer first stops location updates from reaching the map and marker
        // while they are destroyed.
        LocationSubject.getInstance().removeObserver(this);
        super.onDestroy();
        //在activity执行onDestroy时执行mMapView.onDestroy()，销毁地图
        if (mMapView != null) {
            mMapView.onDestroy();
        }
        // The move listener is cleared before destroy so the overlay holds no callback into this
        // activity.
        if (smoothMarker != null) {//停止并销毁
            smoothMarker.setMoveListener(null);
            smoothMarker.destroy();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // AMap's MapView must be resumed and paused together with the activity.
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //在activity执行onSaveInstanceState时执行mMapView.onSaveInstanceState(outState)，保存地图当前的状态
        mMapView.onSaveInstanceState(outState);
    }
    /**
     * Sends the order id and the current longitude (x_coor) and latitude (y_coor) to the check-on
     * position endpoint as a GET with the stored token. A new request goes out for every location
     * update.
     */
    private void checkPosition(Location location) {
        String token = ConfigManager.getInstance().getFzSpUtils().getStringFromSP("token");
        Map<String, String> params = new HashMap<>();
        String url = ConfigManager.getInstance().getFzServer() + "/device/patrol/checkon/position/";
        params.put("work_id", "" + id);
        params.put("x_coor", location.getLongitude() + "");
        params.put("y_coor", location.getLatitude() + "");
        OkHttp.instance().get(new HttpCallbackOnUiThread() {
            @Override
            public void success(String result) {
                // The reply is parsed only to read ret; a body that isn't JSON or has no ret is
                // printed as a stack trace, and a failed request is dropped silently.
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    jsonObject.getInt("ret");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failure(String msg) {
            }
        }, url, token, params);
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        return false;
    }
}
