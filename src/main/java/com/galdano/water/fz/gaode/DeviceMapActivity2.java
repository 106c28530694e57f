/*
 * Shows four kinds of water facility on an AMap map and opens a detail dialog for a tapped marker.
 * On start, init asks MapPresenter for the intercept, gate, pump and storage lists. Each
 * successGetAll callback stores its list in a field and adds one marker per item on a background
 * thread. Each marker is tagged with a MarkInfo holding the kind and the item's index, and
 * onMarkerClick reads that tag back to pick the list and the dialog. A typed search sends the text
 * to the presenter, and successGetDevice shows the result in a MapDialog that can recenter the
 * camera.
 */
package com.galdano.water.fz.gaode;

import android.Manifest;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.galdano.water.R;
import com.galdano.water.fz.dialog.MapDialog;
import com.galdano.water.fz.gaode.base.BaseActivityWithState;
import com.galdano.water.fz.gaode.dialog.GaodeGateDetailDialog;
import com.galdano.water.fz.gaode.dialog.GaodeInterceptDetailDialog;
import com.galdano.water.fz.gaode.dialog.GaodePumpDetailDialog;
import com.galdano.water.fz.gaode.dialog.GaodeStorageDetailDialog;
import com.galdano.water.fz.mvp.contract.MapContract;
import com.galdano.water.fz.mvp.entity.DeviceInfo;
import com.galdano.water.fz.mvp.entity.GateInfo;
import com.galdano.water.fz.mvp.entity.PoiResult;
import com.galdano.water.fz.mvp.entity.PumpDeviceInfo;
import com.galdano.water.fz.mvp.entity.SearchDeviceMapInfo;
import com.galdano.water.fz.mvp.entity.StorageInfo;
import com.galdano.water.fz.mvp.presenter.MapPresenter;
import com.galdano.water.util.PermissionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The Activity is its own MVP view, the click listener for the map buttons and the marker click
 * listener; the BindView fields are filled by DeviceMapActivity2_ViewBinding.
 */
public class DeviceMapActivity2 extends BaseActivityWithState<MapPresenter> implements MapContract.View, View.OnClickListener, AMap.OnMarkerClickListener {
    @BindView(R.id.location)
    ImageView location;
    @BindView(R.id.enlarge)
    ImageView enlarge;
    @BindView(R.id.reduce)
    ImageView reduce;
    @BindView(R.id.key_iv)
    ImageView key_iv;
    @BindView(R.id.map)
    MapView mMapView;
    @BindView(R.id.tip)
    TextView tip;
    @BindView(R.id.search)
    TextView search;
    @BindView(R.id.key)
    TextView key;
    @BindView(R.id.search_map_et)
    EditText search_et;

    private AMap aMap;
    private MyLocationStyle myLocationStyle;
    /**
     * Zoom level for the first camera animation in init; nothing else reads or changes it.
     */
    private int levelMap = 10;
    private boolean isMeasuring = false;
    private UiSettings mUiSettings;
    /**
     * Marker kind codes stored in MarkInfo.type and switched on in onMarkerClick, so each value
     * must stay distinct.
     */
    private final int INTERCEPT = 1;
    private final int GATE = 2;
    private final int PUMP = 3;
    private final int STORAGE = 4;
    /**
     * Source lists for the markers, kept so onMarkerClick can look up an item by the index saved
     * in its MarkInfo; each stays null until its load callback runs.
     */
    private List<DeviceInfo> infos;
    private List<GateInfo> gateInfos;
    private List<PumpDeviceInfo> pumpDeviceInfos;
    private List<StorageInfo> storageInfos;
    /**
     * Set in onDestroy and checked by each marker-adding thread before every item; volatile so
     * those threads see the change and stop early.
     */
    volatile boolean isDestroy = false;


    @Override
    protected void initPresenter() {
        mPresenter = new MapPresenter();
        // Attaches this Activity as the view that receives the presenter's success callbacks.
        mPresenter.attachView(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initNet() {

    }

    @Override
    public int setLayoutResource() {
        return R.layout.activity_device_map_fz;
    }

    @Override
    public void setTitle() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {

        // MapView must get onCreate with the saved state before init calls getMap; the other
        // lifecycle calls are forwarded in onResume, onPause, onSaveInstanceState and onDestroy.
        mMapView.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        // Keeps the existing map if init runs again instead of fetching it a second time.
        if (aMap == null) {
            aMap = mMapView.getMap();
        }

        aMap.setOnMarkerClickListener(this);

        mUiSettings = aMap.getUiSettings();
        // The built-in zoom buttons are hidden because the enlarge and reduce views drive zoom
        // through changeCamera.
        mUiSettings.setZoomControlsEnabled(false);//是否显示缩放控件

        aMap.animateCamera(CameraUpdateFactory.zoomTo(levelMap));

        // Fixed start view at zoom 18, tilt 30 degrees and bearing 0, animated right after the
        // zoomTo(levelMap) call above.
        CameraPosition mCameraPosition = new CameraPosition(new LatLng(26.03849907, 119.3420838), 18, 30, 0);
        CameraUpdate mCameraUpdate = CameraUpdateFactory.newCameraPosition(mCameraPosition);
        myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类
        // The style is only handed to the map in setLocation, when the location button is pressed
        // with both permissions granted.
        myLocationStyle.myLocationType(1);
        aMap.animateCamera(mCameraUpdate);

        reduce.setOnClickListener(this);
        enlarge.setOnClickListener(this);
        location.setOnClickListener(this);
        search.setOnClickListener(this);
        key.setOnClickListener(this);

        //添加截流设施点
      mPresenter.getAllIntercept("", "", "", "");
      // Together with the intercept call above, four independent loads start here with empty
      // string arguments; results come back through successGetAllIntercept, successGetAllGate,
      // successGetAllPump and successGetAllStorage.
      mPresenter.getAllGate("", "", "");
      mPresenter.getAllPump("", "", "");
      mPresenter.getAllStorage("", "", "", "");

        search_et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a search.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    startDeviceSearch();//开启设备搜索
                }
                // Returning false leaves the event unconsumed, so the editor's default handling
                // still runs.
                return false;
            }
        });
    }


    @Override
    public void onClick(View v) {
        boolean result;
        switch (v.getId()) {
            case R.id.reduce:
                // The zoom buttons animate one level over 1000 ms through changeCamera.
                changeCamera(true, CameraUpdateFactory.zoomOut(), null);
                break;
            case R.id.enlarge:
                changeCamera(true, CameraUpdateFactory.zoomIn(), null);
                break;
            case R.id.location:
                // Both coarse and fine location permission are needed; if either is missing, a
                // permission request is made instead of showing the location.
                result = PermissionUtils.checkPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION);
                boolean result2 = PermissionUtils.checkPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION);
                if (result && result2) {
                    setLocation();
                } else {
                    PermissionUtils.requestGpsPermission(this);
                }
                break;
            case R.id.key:
                // Toggles the key image between visible and GONE, so it takes no layout space
                // while hidden.
                if (key_iv.getVisibility() == View.VISIBLE) {
                    key_iv.setVisibility(View.GONE);
                } else {
                    key_iv.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.search:
                startDeviceSearch();//开启设备搜索
                break;
        }
    }

    /**
     * 开启
     */
    private void startDeviceSearch() {
        // Blank or whitespace-only input returns here with no request and leaves the field as it
        // is. Otherwise the field is cleared before the lookup, whose result arrives in
        // successGetDevice.
        String deviceAddr = search_et.getText().toString().trim();
        if (TextUtils.isEmpty(deviceAddr)) {
            return;
        }
        search_et.setText(null);
        //获取设备信息
        mPresenter.getDeviceInfo(deviceAddr);

    }

    /**
     * 设置定位并高亮
     */
    private void setLocation() {
        // Applies the style prepared in init and turns on the map's own location display.
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(true);
    }

    @Override
    public void successGetAllIntercept(List<DeviceInfo> infos) {
        // Stored so onMarkerClick can index into it with the position tagged on each marker.
        this.infos = infos;
        // The spinner stays up until the thread below finishes; if isDestroy ends the loop early,
        // the return skips the dismiss call.
        showProgressDialog();
        final List<MarkerOptions> markerOptions = new ArrayList<>();
        new Thread(new Runnable() {
            @Override
            public void run() {

                // Runs off the UI thread and adds one marker per item. Item i gets type INTERCEPT
                // and position i, so the third item is tagged with position 2.
                for (int i = 0; i < infos.size(); i++) {
                    if (isDestroy) {
                        return;
                    }
                    // X is read as longitude and Y as latitude, and each must parse as a number;
                    // LatLng takes latitude first, hence a before l.
                    double l = Double.valueOf(infos.get(i).getXCoor());//经度
                    double a = Double.valueOf(infos.get(i).getYCoor());//纬度
                    LatLng latLng = new LatLng(a, l, false);
                    Marker marker = aMap.addMarker(new MarkerOptions().position(latLng).title(infos.get(i).getName()).icon(BitmapDescriptorFactory.fromResource(R.drawable.intercept_dv)).draggable(true));
                    MarkInfo markInfo1 = new MarkInfo();
                    markInfo1.setType(INTERCEPT);
                    markInfo1.setPosition(i);
                    marker.setObject(markInfo1);
                }

                dissmissProgressDialog();
            }
        }).start();
    }

    @Override
    public void successGetAllGate(List<GateInfo> gateInfos) {
        // Same flow as successGetAllIntercept, but the loop reads the field rather than the
        // parameter, and the markers use the gate icon and the GATE tag.
        this.gateInfos = gateInfos;
        showProgressDialog();
        final List<MarkerOptions> markerOptions = new ArrayList<>();
        new Thread(new Runnable() {
            @Override
            public void run() {

                for (int i = 0; i < DeviceMapActivity2.this.gateInfos.size(); i++) {
                    if (isDestroy) {
                        return;
                    }
                    double l = Double.valueOf(DeviceMapActivity2.this.gateInfos.get(i).getXCoor());//经度
                    double a = Double.valueOf(DeviceMapActivity2.this.gateInfos.get(i).getYCoor());//纬度
                    LatLng latLng = new LatLng(a, l, false);
                    Marker marker = aMap.addMarker(new MarkerOptions().position(latLng).title(DeviceMapActivity2.this.gateInfos.get(i).getName()).icon(BitmapDescriptorFactory.fromResource(R.drawable.gate_dv)).draggable(true));
                    MarkInfo markInfo1 = new MarkInfo();
                    markInfo1.setType(GATE);
                    markInfo1.setPosition(i);
                    marker.setObject(markInfo1);

                }
                dissmissProgressDialog();
            }
        }).start();

    }

    @Override
    public void successGetAllPump(List<PumpDeviceInfo> pumpDeviceInfos) {
        // No spinner is shown for pumps, yet the dismiss at the end of the thread still closes the
        // shared dialog if another load has it open.
        this.pumpDeviceInfos = pumpDeviceInfos;
        final List<MarkerOptions> markerOptions = new ArrayList<>();
        new Thread(new Runnable() {
            @Override
            public void run() {

                for (int i = 0; i < DeviceMapActivity2.this.pumpDeviceInfos.size(); i++) {
                    if (isDestroy) {
                        return;
                    }
                    double l = Double.valueOf(DeviceMapActivity2.this.pumpDeviceInfos.get(i).getXCoor());//经度
                    double a = Double.valueOf(DeviceMapActivity2.this.pumpDeviceInfos.get(i).getYCoor());//纬度
                    LatLng latLng = new LatLng(a, l, false);
                    Marker marker = aMap.addMarker(new MarkerOptions().position(latLng).title(DeviceMapActivity2.this.pumpDeviceInfos.get(i).getName()).icon(BitmapDescriptorFactory.fromResource(R.drawable.pump_dv)).draggable(true));
                    MarkInfo markInfo1 = new MarkInfo();
                    markInfo1.setType(PUMP);
                    markInfo1.setPosition(i);
                    marker.setObject(markInfo1);

                }
                dissmissProgressDialog();
            }
        }).start();
    }

    @Override
    public void successGetAllStorage(List<StorageInfo> storageInfos) {
        // Same flow as the pump load, tagged STORAGE with the storage icon; it also ends by
        // dismissing the shared progress dialog.
        this.storageInfos = storageInfos;
        final List<MarkerOptions> markerOptions = new ArrayList<>();
        new Thread(new Runnable() {
            @Override
            public void run() {

                for (int i = 0; i < DeviceMapActivity2.this.storageInfos.size(); i++) {
                    if (isDestroy) {
                        return;
                    }
                    double l = Double.valueOf(DeviceMapActivity2.this.storageInfos.get(i).getXCoor());//经度
                    double a = Double.valueOf(DeviceMapActivity2.this.storageInfos.get(i).getYCoor());//纬度
                    LatLng latLng = new LatLng(a, l, false);
                    Marker marker = aMap.addMarker(new MarkerOptions().position(latLng).title(DeviceMapActivity2.this.storageInfos.get(i).getName()).icon(BitmapDescriptorFactory.fromResource(R.drawable.storage_dv)).draggable(true));
                    MarkInfo markInfo1 = new MarkInfo();
                    markInfo1.setType(STORAGE);
                    markInfo1.setPosition(i);
                    marker.setObject(markInfo1);
                }
                dissmissProgressDialog();
            }
        }).start();

    }


    //设备获取成功后弹出设备信息框
    //设备搜索成功
    @Override
    public void successGetDevice(SearchDeviceMapInfo searchDeviceInfo) {
        // A new dialog is made for each search result; its listener moves the camera to the chosen
        // LatLng at zoom 18, tilt 30 and bearing 0, matching the start view.
        MapDialog mapDialog = new MapDialog(getContext());
        mapDialog.setSelectDeviceListener(new MapDialog.SelectDeviceListener() {
            @Override
            public void DeviceListener(LatLng latLng) {
                CameraPosition mCameraPosition = new CameraPosition(latLng, 18, 30, 0);
                CameraUpdate mCameraUpdate = CameraUpdateFactory.newCameraPosition(mCameraPosition);
                aMap.animateCamera(mCameraUpdate);
            }
        });
        mapDialog.show();
        mapDialog.setData(getContext(), searchDeviceInfo);
        setBottomDialogSize(mapDialog);
    }

    @Override
    public void success(List<PoiResult> poiList) {

    }

    /**
     * One dialog shared by all four loads, created lazily and then reused.
     */
    private ProgressDialog progDialog = null;//进度条

    private void showProgressDialog() {
        if (progDialog == null) {
            progDialog = new ProgressDialog(this);
        }
        progDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progDialog.setIndeterminate(false);
        // Cancelable, so the user can close it with back while markers are still being added; the
        // threads keep running regardless.
        progDialog.setCancelable(true);
        progDialog.setMessage("正在解析添加海量点中，请稍后...");
        progDialog.show();
    }

    private void dissmissProgressDialog() {
        // The null check covers loads that finish before any spinner was created, since the pump
        // and storage loads never create one.
        if (progDialog != null) {
            progDialog.dismiss();
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        if (aMap == null) {
            return false;
        }
        // The tag set when the marker was added selects the list and the dialog, and position is
        // the item's index in that list; a tag of PUMP with position 4 opens
        // pumpDeviceInfos.get(4).
        final MarkInfo info = (MarkInfo) marker.getObject();
        int type = info.getType();
        // A type outside 1 to 4 matches no case, and no dialog opens.
        switch (type) {
            case INTERCEPT:
                GaodeInterceptDetailDialog interceptDialog = new GaodeInterceptDetailDialog(getContext());
                interceptDialog.setData(this, getContext(), infos.get(info.getPosition()));
                interceptDialog.show();
                setBottomDialogSize(interceptDialog);
                break;
            case GATE:
                GaodeGateDetailDialog gateDialog = new GaodeGateDetailDialog(getContext());
                gateDialog.setData(this, getContext(), gateInfos.get(info.getPosition()));
                gateDialog.show();
                setBottomDialogSize(gateDialog);
                break;
            case PUMP:
                GaodePumpDetailDialog pumpDialog = new GaodePumpDetailDialog(getContext());
                pumpDialog.setData(this, getContext(), pumpDeviceInfos.get(info.getPosition()));
                pumpDialog.show();
                setBottomDialogSize(pumpDialog);
                break;
            case STORAGE:
                GaodeStorageDetailDialog storageDetailDialog = new GaodeStorageDetailDialog(getContext());
                storageDetailDialog.setData(this, getContext(), storageInfos.get(info.getPosition()));
                storageDetailDialog.show();
                setBottomDialogSize(storageDetailDialog);
                break;
        }
        // Returns false in every case, leaving the map's own marker-click handling in place.
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // isDestroy is only raised when the map view exists; the marker threads check it before
        // each item and then stop.
        if (mMapView != null) {
            mMapView.onDestroy();
            isDestroy = true;
        }
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
        // Closes the spinner when the Activity leaves the foreground, before onDestroy can end any
        // marker thread early.
        dissmissProgressDialog();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets MapView save its own state into the same bundle that initView later passes to
        // mMapView.onCreate.
        mMapView.onSaveInstanceState(outState);
    }


    /**
     * 移动地图
     *
     * @param update
     * @param callback
     */
    private void changeCamera(boolean isAnimation, CameraUpdate update, AMap.CancelableCallback callback) {
        // Animated moves take 1000 ms and report to the callback, which may be null, as both
        // callers pass it; otherwise the camera jumps at once.
        if (isAnimation) {
            aMap.animateCamera(update, 1000, callback);
        } else {
            aMap.moveCamera(update);
        }
    }
}
