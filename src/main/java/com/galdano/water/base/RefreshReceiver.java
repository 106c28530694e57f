/*
 * Turns each "Refresh_Data" broadcast into a call on one Listener; register builds the receiver
 * and registers it on the given context in one step.
 */
package com.galdano.water.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Receives the "Refresh_Data" broadcast that dialogs send after a save, so the screen below reloads.
 */
public class RefreshReceiver extends BroadcastReceiver {
    public static final String ACTION = "Refresh_Data";
    private final Listener onRefresh;

    public interface Listener {
        void onRefresh(Intent intent);
    }

    /**
     * Private, so every instance comes from register: the caller keeps the returned receiver to
     * unregister it on the same context.
     */
    private RefreshReceiver(Listener onRefresh) {
        this.onRefresh = onRefresh;
    }

    public static RefreshReceiver register(Context context, Listener onRefresh) {
        RefreshReceiver receiver = new RefreshReceiver(onRefresh);
        context.registerReceiver(receiver, new IntentFilter(ACTION));
        return receiver;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        onRefresh.onRefresh(intent);
    }
}
