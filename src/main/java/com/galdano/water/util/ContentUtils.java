/*
 * Looks up a user's display name on the sz server with the saved token and passes it to the
 * callback. The callback runs only when the reply has ret 1; every other outcome, including a
 * failed request or bad JSON, is only logged.
 */
package com.galdano.water.util;

import com.galdano.water.config.ConfigManager;
import com.galdano.water.okhttp.HttpCallbackOnUiThread;
import com.galdano.water.okhttp.OkHttp;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * 按用户 id 向苏州服务器查询用户名，在主线程回调。
 */
public class ContentUtils {
    private static final String TAG = "ContentUtils";

    public interface callback {
        void setData(String name);
    }

    public static void setUsernameSz(Object userId, final callback callback) {
        Map<String, String> params = new HashMap<>();
        // String.valueOf turns a null userId into the text "null" rather than failing.
        params.put("id", String.valueOf(userId));
        // The token is read on every call, so the currently saved token is the one sent.
        String token = ConfigManager.getInstance().getSzSpUtils().getStringFromSP("token");
        OkHttp.instance().get(new HttpCallbackOnUiThread() {
            @Override
            public void success(String body) {
                try {
                    JSONObject json = new JSONObject(body);
                    if (json.getInt("ret") == 1) {
                        JSONObject user = json.getJSONObject("data");
                        // Prefers realname, falls back to username, and gives an empty string when
                        // both are absent.
                        callback.setData(user.optString("realname", user.optString("username")));
                    } else {
                        LogUtils.debug(TAG, json.optString("msg"));
                    }
                } catch (JSONException e) {
                    LogUtils.debug(TAG, e.getMessage());
                }
            }

            @Override
            public void failure(String msg) {
                LogUtils.debug(TAG, msg);
            }
        }, ConfigManager.getInstance().getSzServer() + "/auth/user/info", token, params);
    }
}
