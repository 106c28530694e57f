/*
 * Turns fuzhou inspection socket.io events into notifications. The maintain handler shows the data
 * field as an id and opens InspectionActivity. The patrol handler parses the data field into a
 * PatrolInfo with Gson and opens PatrolActivity with it in a Bundle under key patrol. Log lines
 * use the same tag as FzEmitListener. SocketIOReceiver registers this single instance on its
 * second fuzhou socket and removes it from there.
 */
package com.galdano.water.socketio;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.galdano.water.R;
import com.galdano.water.fz.function.activity.InspectionActivity;
import com.galdano.water.patrolMaintain.PatrolActivity;
import com.galdano.water.patrolMaintain.PatrolInfo;
import com.galdano.water.util.ContextUtils;
import com.galdano.water.util.LogUtils;
import com.galdano.water.util.NotificationUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.socket.emitter.Emitter;

import java.lang.reflect.Type;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 抚州的SocketIO消息接收处理，处理巡检相关的消息
 */
public class FzPatrolEmitListener {

    private static final String TAG = "FzEmitListener";
    private static FzPatrolEmitListener manager;

    private FzPatrolEmitListener() {
    }

    public static FzPatrolEmitListener getInstance() {
        if (manager == null) {
            manager = new FzPatrolEmitListener();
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

    /**
     * Registered for maintain_plan_fuzhou; unlike FzEmitListener's handler it logs nothing before
     * parsing, so a successful event leaves no log line.
     */
    public Emitter.Listener maintainPlanDistribute = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            final Context context = ContextUtils.getContext();
            try {
                final JSONObject obj = (JSONObject) args[0];
                // A missing data field throws JSONException, which is printed and logged, and no
                // notification is shown; e.g. data 15 gives content 工单ID15.
                String id = obj.getString("data");
                //添加通知
                final Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(),R.drawable.email);
                String content = "工单ID" + id;
                Intent intent = new Intent(context, InspectionActivity.class);
                // Request code 0 with no extras, so every inspection notification shares one
                // PendingIntent that FLAG_UPDATE_CURRENT refreshes.
                PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                NotificationUtils.notifyWithIntent("收到一个新工单", content, bitmap, pendingIntent);
            } catch (JSONException e) {
                e.printStackTrace();
                LogUtils.debug(TAG, e.getMessage());
            }
        }
    };

    public Emitter.Listener patrolPublic = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            final Context context = ContextUtils.getContext();
            final JSONObject obj = (JSONObject) args[0];
            LogUtils.debug(TAG, "patrol_public:" + obj.toString());
            try {
                String patrolStr = obj.getString("data");
                Gson gson = new Gson();
                Type listType = new TypeToken<PatrolInfo>(){}.getType();
                // The payload must include the patrol order object, because Gson leaves absent
                // fields null and its name is read on the next line.
                PatrolInfo patrolInfo = gson.fromJson(patrolStr,listType);//获取PatrolInfo对象
                final Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.email);
                String content = "工单名称:" + patrolInfo.getPatrolOrder().getName();
                Intent intent = new Intent(context, PatrolActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("patrol", patrolInfo);
                intent.putExtra("patrol", bundle);
                // Request code is the hash of the raw data string, so distinct payloads keep
                // separate PendingIntents and extras, while an identical payload reuses one.
                PendingIntent pendingIntent = PendingIntent.getActivity(context, patrolStr.hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
                NotificationUtils.notifyWithIntent("收到一个新工单", content, bitmap, pendingIntent);
            } catch (JSONException e) {
                e.printStackTrace();
                LogUtils.debug(TAG, e.getMessage());
            }
        }
    };
}
