/*
 * Turns socket.io push events for the anqing edition into system notifications. SocketIOReceiver
 * registers this instance's listener fields on its socket and later removes them with off, which
 * matches only the very same listener objects, so the one shared instance from getInstance serves
 * both steps. The two plan handlers parse the data field of the JSON payload with Gson. Each then
 * builds a notification whose tap opens the matching activity, with the parsed object in a Bundle.
 */
package com.galdano.water.socketio;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.galdano.water.R;
import com.galdano.water.aq.plan.entity.PatrolInfo;
import com.galdano.water.aq.plan.entity.Plan;
import com.galdano.water.aq.plan.maintain.MaintainActivity;
import com.galdano.water.aq.plan.patrol.PatrolActivity;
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
 * 安庆的SocketIO消息接收处理
 */
public class AqEmitListener {

    private static final String TAG = "EmitListener";
    private static AqEmitListener manager;

    private AqEmitListener() {
    }

    /**
     * Creates the instance on the first call and returns that same object afterwards.
     */
    public static AqEmitListener getInstance() {
        if (manager == null) {
            manager = new AqEmitListener();
        }
        return manager;
    }


    /**
     * Connection callbacks only log the thread id, which shows the thread the socket library
     * delivers events on.
     */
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
     * Expects args[0] to be a JSONObject whose data field holds a Plan as JSON text; a missing
     * data field makes getString throw JSONException, which is printed, and no notification
     * appears. Only JSONException is caught here.
     */
    public Emitter.Listener maintainPlanDistribute = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            //更新工单（应用内通知）
            final JSONObject obj = (JSONObject) args[0];
            final Context context = ContextUtils.getContext();
            LogUtils.debug(TAG, "maintain_plan_distribute:" + obj.toString());
            try {
                String planStr = obj.getString("data");
                Gson gson = new Gson();
                Type listType = new TypeToken<Plan>(){}.getType();
                Plan plan = gson.fromJson(planStr,listType);//获取plan对象
                final Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.email);
                String content = "工单编号:" + plan.getPlan_number();
                Intent intent = new Intent(context, MaintainActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("plan", plan);
                intent.putExtra("bundle", bundle);
                // The request code is the hash of the content text, so plans with different
                // numbers get separate PendingIntents, while the same number twice, e.g. content
                // 工单编号:A1, reuses one and FLAG_UPDATE_CURRENT replaces its bundle with the newer
                // plan.
                PendingIntent pendingIntent = PendingIntent.getActivity(context, content.hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
                NotificationUtils.notifyWithIntent("收到一个新工单", content, bitmap, pendingIntent);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    };

    public Emitter.Listener patrolPublic = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            final JSONObject obj = (JSONObject) args[0];
            final Context context = ContextUtils.getContext();
            LogUtils.debug(TAG, "patrol_public:" + obj.toString());
            try {
                String patrolStr = obj.getString("data");
                Gson gson = new Gson();
                Type listType = new TypeToken<PatrolInfo>(){}.getType();
                PatrolInfo patrolInfo = gson.fromJson(patrolStr,listType);//获取PatrolInfo对象
                final Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.email);
                String content = "工单名称:" + patrolInfo.getPatrolOrder().getName();
                Intent intent = new Intent(context, PatrolActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("patrol", patrolInfo);
                // The bundle goes under extra key patrol here, whereas the maintain handler stores
                // it under key bundle.
                intent.putExtra("patrol", bundle);
                // Request code is the hash of the order name text, so two orders with the same
                // name share one PendingIntent and the later one's extras replace the earlier.
                PendingIntent pendingIntent = PendingIntent.getActivity(context, content.hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
                NotificationUtils.notifyWithIntent("收到一个新工单", content, bitmap, pendingIntent);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    };

}
