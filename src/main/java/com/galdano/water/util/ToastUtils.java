package com.galdano.water.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Toast 工具: shows a short toast with the application context, always on the main thread.
 */
public class ToastUtils {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static void showToast(final String msg) {
        HANDLER.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(ContextUtils.getContext(), msg, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
