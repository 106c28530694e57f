/*
 * init needs a non-null context and keeps that context's application context, never an activity;
 * getContext returns null until init has run.
 */
package com.galdano.water.util;

import android.content.Context;

/**
 * 保存 App 启动时交来的 application context，供没有 Context 参数的工具类使用。
 */
public class ContextUtils {
    private static Context context;

    public static void init(Context context) {
        ContextUtils.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
