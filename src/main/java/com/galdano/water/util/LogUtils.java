/*
 * Passes messages to android.util.Log at debug or info level under the caller's tag; a null
 * message is logged as the text "null".
 */
package com.galdano.water.util;

import android.util.Log;

/**
 * 日志工具: thin wrapper over android.util.Log.
 */
public class LogUtils {

    public static void debug(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void info(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }
}
