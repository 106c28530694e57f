/*
 * Holds the socket.io listeners for editions other than suzhou, galdano, fuzhou and anqing; every
 * handler only logs, either the thread id or the received JSON, and shows no notification. The
 * single shared instance lets SocketIOReceiver remove with off the same listener objects it added
 * with on.
 */
package com.galdano.water.socketio;

import com.galdano.water.util.LogUtils;

import io.socket.emitter.Emitter;

import org.json.JSONObject;

/**
 * SocketIO消息接收处理
 */
public class EmitListener {

    private static final String TAG = "EmitListener";
    private static EmitListener manager;

    private EmitListener() {
    }

    public static EmitListener getInstance() {
        if (manager == null) {
            manager = new EmitListener();
        }
        return manager;
    }

    public Emitter.Listener onConnect = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            LogUtils.debug(TAG, "onConnect - Thread ID = " + Thread.currentThread().getId());
        }
    };

    public Emitter.Listener onConnectError = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            LogUtils.debug(TAG, "onConnectError - Thread ID = " + Thread.currentThread().getId());
        }
    };

    public Emitter.Listener maintainPlanDistribute = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            // args[0] is cast to JSONObject, so a payload of another type throws
            // ClassCastException.
            JSONObject getData = (JSONObject) args[0];
            LogUtils.debug(TAG, "maintain_plan_distribute:" + getData.toString());
        }
    };

    public Emitter.Listener patrolPublic = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            JSONObject getData = (JSONObject) args[0];
            LogUtils.debug(TAG, "patrol_public:" + getData.toString());
        }
    };
}
