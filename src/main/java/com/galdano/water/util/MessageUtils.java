package com.galdano.water.util;

import android.os.Message;

/**
 * Handler 消息工具: builds a Message carrying obj and what.
 */
public class MessageUtils {

    public static Message create(Object obj, int what) {
        Message msg = Message.obtain();
        msg.obj = obj;
        msg.what = what;
        return msg;
    }
}
