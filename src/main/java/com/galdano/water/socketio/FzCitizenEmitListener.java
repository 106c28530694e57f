/*
 * Shows a notification for each citizen-report reply pushed on the fuzhou inspection socket;
 * tapping it opens ShowCitizenReportActivity without extras. SocketIOReceiver registers
 * FzPatrolEmitListener's connection callbacks on that socket, not these empty ones.
 */
package com.galdano.water.socketio;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.galdano.water.R;
import com.galdano.water.fz.citizen.activity.ShowCitizenReportActivity;
import com.galdano.water.util.ContextUtils;
import com.galdano.water.util.LogUtils;
import com.galdano.water.util.NotificationUtils;

import io.socket.emitter.Emitter;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 抚州的SocketIO消息接收处理，针对市民工单的监听
 */
public class FzCitizenEmitListener {

    private static final String TAG = "FzCitizenEmitListener";
    private static FzCitizenEmitListener manager;

    private FzCitizenEmitListener() {
    }

    public static FzCitizenEmitListener getInstance() {
        if (manager == null) {
            manager = new FzCitizenEmitListener();
        }
        return manager;
    }

    public Emitter.Listener onConnect = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
        }
    };

    public Emitter.Listener onConnectError = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
        }
    };

    /**
     * SocketIOReceiver registers this handler for the reply_citizen_fuzhou event.
     */
    public Emitter.Listener maintainPlanDistribute = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            final Context context = ContextUtils.getContext();
            final JSONObject obj = (JSONObject) args[0];
            LogUtils.debug("XJL", "citizen:" + obj.toString());
            try {
                // The data field is used as id text, e.g. data 42 gives content 工单ID42; a missing
                // data field throws JSONException and skips the notification.
                String id = obj.getString("data");
                //添加通知
                final Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(),R.drawable.email);
                String content = "工单ID" + id;
                Intent intent = new Intent(context, ShowCitizenReportActivity.class);
                // Request code 0 and an Intent without extras mean every reply reuses one
                // PendingIntent, which FLAG_UPDATE_CURRENT just refreshes.
                PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                NotificationUtils.notifyWithIntent("收到一个新回复", content, bitmap, pendingIntent);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    };
}
