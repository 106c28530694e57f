/*
 * Creates the notification channels on Android O and later: a low-importance one for the
 * foreground service and a high-importance one for pushes. getPushChannelId reads the fuzhou
 * preference again on each call, so it follows the current bell setting. The push channel is
 * created only when no channel with that id exists yet.
 */
package com.galdano.water.notification;

import android.annotation.TargetApi;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.galdano.water.config.ConfigManager;
import com.galdano.water.util.ContextUtils;

/**
 * 通知渠道：前台服务一个，消息推送一个。推送渠道的 id 与 BellActivity 的铃声设置相同
 * （福州偏好 "CURRRENT_ID"，默认 "bell_setting_01"），铃声设置因此作用于推送。
 */
public class NotificationHelper {
    public static final String CHANNEL_SERVICE = "app_service";

    /** 推送所用的渠道 id */
    public static String getPushChannelId() {
        String id = ConfigManager.getInstance().getFzSpUtils().getStringFromSP("CURRRENT_ID");
        // An empty or missing preference falls back to the default id.
        return TextUtils.isEmpty(id) ? "bell_setting_01" : id;
    }

    @TargetApi(Build.VERSION_CODES.O)
    public static void initChannels() {
        NotificationManager manager = (NotificationManager) ContextUtils.getContext()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        manager.createNotificationChannel(new NotificationChannel(CHANNEL_SERVICE, "后台服务",
                NotificationManager.IMPORTANCE_LOW));
        // Skipping an existing channel leaves the settings the system keeps for it as they are.
        if (manager.getNotificationChannel(getPushChannelId()) == null) {
            manager.createNotificationChannel(new NotificationChannel(getPushChannelId(), "消息通知",
                    NotificationManager.IMPORTANCE_HIGH));
        }
    }
}
