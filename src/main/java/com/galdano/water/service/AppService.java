/*
 * Keeps the app's background work running as a started foreground service. On creation it starts
 * log capture, registers a broadcast receiver that opens the push sockets, starts location updates
 * and shows a foreground notification; onDestroy undoes these. The receiver field is set in
 * onCreate and cleared in stopSocketIO, so stopping assumes it was started.
 */
package com.galdano.water.service;

import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.galdano.water.location.LocationHelper;
import com.galdano.water.log.LogcatHelper;
import com.galdano.water.socketio.SocketIOReceiver;
import com.galdano.water.util.LogUtils;
import com.galdano.water.util.NotificationUtils;

/**
 * 所有模块共用的service
 */
public class AppService extends Service {

    private static final String TAG = "AppService";

    //广播接收器，连接socketio，获取后台服务的消息
    private SocketIOReceiver receiver;

    @Override
    public void onCreate() {
        LogUtils.debug(TAG, "onCreate - Thread ID = " + Thread.currentThread().getId());
        super.onCreate();
        LogcatHelper.getInstance(this).start();

        // Socket
        initSocketIO();

        // 开启定位
        LocationHelper.getInstance(this).startRequestLocationUpdates();

        // 通知
        startForeground(8888, NotificationUtils.getForegroundNotification());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogUtils.debug(TAG, "onStartCommand - Thread ID = " + Thread.currentThread().getId());
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Returning null means the service cannot be bound; it is only ever started.
     */
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        LogUtils.debug(TAG, "onBind - Thread ID = " + Thread.currentThread().getId());
        return null;
    }

    @Override
    public void onDestroy() {
        LogUtils.debug(TAG, "onDestroy - Thread ID = " + Thread.currentThread().getId());
        super.onDestroy();

        // 通知
        stopForeground(true);

        // Socket
        stopSocketIO();
        LocationHelper.getInstance(this).stopListener();

        LogcatHelper.getInstance(this).stop();
    }

    /**
     * 初始化socketio连接，接收后台消息
     */
    private void initSocketIO() {
        // Registering connects nothing: SocketIOReceiver opens its sockets only when a broadcast
        // with action userid_change arrives.
        receiver = new SocketIOReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("userid_change");
        registerReceiver(receiver, intentFilter);
    }

    /**
     * 断开socketio连接，注销接收器，服务关闭
     */
    private void stopSocketIO() {
        // Sockets are closed before the receiver is unregistered and dropped; a second call after
        // receiver is set to null would throw.
        receiver.disconnect();
        unregisterReceiver(receiver);
        receiver = null;
    }

}
