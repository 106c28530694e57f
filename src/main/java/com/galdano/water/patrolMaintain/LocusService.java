/*
 * Records device positions into the Locus2 table while the started service runs. onCreate sets the
 * static isStart flag, gets the LocationManager, and registers a receiver for the start and stop
 * record actions. A start action requests GPS updates and sets isRecoding; a stop action removes
 * them and clears it. Each location fix is written as one row with longitude, latitude and save
 * time. The activities read both static flags, which are shared within the process and start false
 * when it starts, and onDestroy resets them.
 */
package com.galdano.water.patrolMaintain;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;

import com.galdano.water.location.LocationUtils;
import com.galdano.water.util.LogUtils;
import com.raizlabs.android.dbflow.config.FlowManager;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 巡检轨迹记录服务
 */

public class LocusService extends Service {

    private static final String TAG = "LocusService";
    private LocationManager locationManager;

    //is record the location or not
    public static boolean isRecoding = false;
    //服务的状态：是否启动，默认为false
    public static boolean isStart = false;
    /**
     * A single listener serves both the GPS and network registrations, so one removeUpdates call
     * with it stops both.
     */
    private LocationListener locationListener = new LocationListener() {
        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
            //Location Provider status changed
            LogUtils.debug(TAG, "onStatusChanged,threadId is" + Thread.currentThread().getId());
            LogUtils.debug(TAG, "provider|status:" + provider + "|" + status);
        }

        @Override
        public void onProviderEnabled(String provider) {
            //location Provider enabled
            LogUtils.debug(TAG, "onProviderEnabled,threadId is" + Thread.currentThread().getId());
            // Marks recording active again when a provider comes back on.
            isRecoding = true;
        }

        @Override
        public void onProviderDisabled(String provider) {
            //location Provider Disabled
            LogUtils.debug(TAG, "onProviderDisabled");
            // Falls back to another provider, re-registering on GPS if LocationUtils reports it
            // enabled, otherwise on network. With neither available, recording is marked off while
            // the listener stays registered.
            if (LocationUtils.isGPSEnable()) {
                openGPSLinstener();
            } else if (LocationUtils.isNetworkEnable()) {
                openNetworkLinstener();
            } else {
                isRecoding = false;
            }
        }

        @Override
        public void onLocationChanged(Location location) {
            //Location Changed
            saveLocaton(location);
        }
    };

    /**
     * 广播接收器, 用来动态的获取是否记录位置信息
     * location action:开始记录:com.galdano.water.start.record.location
     * location action:结束记录:com.galdano.water.stop.record.location
     */
    private BroadcastReceiver locationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A null action is ignored, and actions other than the two registered ones fall
            // through the switch with no effect.
            String action = intent.getAction();
            LogUtils.debug(TAG, "action:" + action);
            if (action == null) {
                return;
            }
            switch (action) {
                case "com.galdano.water.start.record.location":
                    startListener();
                    break;
                case "com.galdano.water.stop.record.location":
                    stopListener();
                    break;
            }
        }
    };

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        LogUtils.debug(TAG, "onCreate,threadId is" + Thread.currentThread().getId());
        super.onCreate();
        isStart = true;
        initLocationManager();
        initReceiver();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogUtils.debug(TAG, "onStartCommand,threadId is" + Thread.currentThread().getId());
        // START_REDELIVER_INTENT asks the system to recreate the service and redeliver the last
        // intent if the process is killed while the service runs.
        return Service.START_REDELIVER_INTENT;
    }

    /**
     * 初始化动态注册位置信息的广播接收器
     */
    private void initReceiver() {
        // The receiver is registered at runtime, so it hears these actions only while the service
        // exists; onDestroy unregisters it.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.galdano.water.start.record.location");
        intentFilter.addAction("com.galdano.water.stop.record.location");
        registerReceiver(locationReceiver, intentFilter);
    }

    /**
     * 获得 Location Manager
     */
    private void initLocationManager() {
        // The manager is fetched once; later calls keep the existing one.
        if (locationManager == null) {
            locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        }
    }

    /**
     * 开始记录位置信息
     */
    public void startListener() {
        // Only the GPS provider is requested here; the network provider is used only as the
        // fallback in onProviderDisabled.
        openGPSLinstener();
        // isRecoding is set only when a location permission is granted, so updates were registered.
        isRecoding = ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 开启GPS 监听事件
     */
    private void openGPSLinstener() {
        LogUtils.debug(TAG, "openGPSLinstener");
        // Returns without registering when neither fine nor coarse location permission is granted.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        if (locationManager == null) {
            LogUtils.debug(TAG, "locationManager is null");
            return;
        }
        // Requests updates about every 1000 ms with no minimum distance, so a fix can arrive every
        // second even while the device stands still.
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 0, locationListener);
    }

    /**
     * 开启network监听
     */
    private void openNetworkLinstener() {
        LogUtils.debug(TAG, "openNetworkLinstener");
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        if (locationManager == null) {
            LogUtils.debug(TAG, "locationManager is null");
            return;
        }
        locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 1000, 0, locationListener);
    }

    /**
     * 停止记录位置信息
     */
    public void stopListener() {
        // locationManager is set in onCreate, and the receiver that calls this is registered in
        // onCreate too, so the manager is already set by the time this runs.
        locationManager.removeUpdates(locationListener);
        isRecoding = false;
    }

    /**
     * 服务被结束，相关清零动作
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The receiver is unregistered before updates are removed, so no start action can register
        // updates again after they are removed.
        unregisterReceiver(locationReceiver);
        locationManager.removeUpdates(locationListener);
        isRecoding = false;
        isStart = false;
    }

    /**
     * 把当前的位置点和时间存入本地的轨迹表 (Locus2)
     */
    @SuppressLint("SimpleDateFormat")
    private void saveLocaton(Location location) {
        // The stored date is the save time in yyyy-MM-dd HH:mm:ss 24-hour form, not the time the
        // fix was taken.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String date = simpleDateFormat.format(new Date(System.currentTimeMillis()));
        ContentValues values = new ContentValues();
        // The column names lon, lat and date must match Locus2's table, because
        // LocusRecordingActivity reads the rows back through Locus2's getLon and getLat.
        values.put("lon", location.getLongitude());
        values.put("lat", location.getLatitude());
        values.put("date", date);
        // Inserts one row per fix directly into the database, passing no null-column hack.
        FlowManager.getDatabase().insert(FlowManager.getTableName(Locus2.class), null, values);
    }
}
