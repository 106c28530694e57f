/*
 * Builds notifications with the application context from ContextUtils. Push messages are posted at
 * once on the push channel, each under a new id, and open their PendingIntent when tapped. The
 * foreground notification is only built here and returned; the caller posts it.
 */
package com.galdano.water.util;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.app.NotificationCompat;

import com.galdano.water.R;
import com.galdano.water.notification.NotificationHelper;

/**
 * 发通知：推送消息（点开进入对应界面）和前台服务的常驻通知。
 */
public class NotificationUtils {
    /**
     * Id for the next push notification. Each call takes a new id, so earlier push notifications
     * stay instead of being replaced. It restarts at 1 in each new process.
     */
    private static int nextId = 1;

    /**
     * synchronized keeps two threads from reading the same nextId before it is incremented.
     */
    public static synchronized void notifyWithIntent(String title, String content, Bitmap largeIcon, PendingIntent intent) {
        Context context = ContextUtils.getContext();
        // setAutoCancel removes the notification once the user taps it and the intent fires.
        Notification notification = new NotificationCompat.Builder(context, NotificationHelper.getPushChannelId())
                .setSmallIcon(R.drawable.ic_notify)
                .setLargeIcon(largeIcon)
                .setContentTitle(title)
                .setContentText(content)
                .setContentIntent(intent)
                .setAutoCancel(true)
                .build();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.notify(nextId++, notification);
    }

    public static Notification getForegroundNotification() {
        Context context = ContextUtils.getContext();
        // Uses the service channel rather than the push channel; setOngoing keeps the user from
        // swiping it away.
        return new NotificationCompat.Builder(context, NotificationHelper.CHANNEL_SERVICE)
                .setSmallIcon(R.drawable.ic_notify)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText("服务运行中")
                .setOngoing(true)
                .build();
    }
}
