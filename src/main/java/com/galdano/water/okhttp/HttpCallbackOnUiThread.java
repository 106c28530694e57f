package com.galdano.water.okhttp;

import android.os.Handler;
import android.os.Looper;

/**
 * 在主线程上回调的 HttpCallback：success 和 failure 都在主线程执行。
 */
public abstract class HttpCallbackOnUiThread extends HttpCallback {
    public abstract void failure(String msg);

    @Override
    public final void fail(String msg) {
        failure(msg);
    }

    @Override
    void deliverSuccess(final String body) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                success(body);
            }
        });
    }

    @Override
    void deliverFail(final String msg) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                failure(msg);
            }
        });
    }
}
