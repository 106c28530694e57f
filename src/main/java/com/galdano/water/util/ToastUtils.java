package com.galdano.water.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Toast 工具: shows a short toast with the application context, always on the main thread.
 */
public class ToastUtils {

    public static void showToast(final String msg) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(ContextUtils.getContext(), msg, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
