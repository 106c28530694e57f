/*
 * Performs a login against the D server without the MVP base types and reports only success or
 * failure through its own Callback interface. dlogin() posts the credentials unhashed; on ret == 1
 * it parses LoginResult, notifies the listener and writes the user id, token, serverUrl, lng and
 * lat from the result into the D preferences. Every listener call is skipped when setCallback has
 * not supplied one.
 */
package com.galdano.water.login.presenter;

import com.galdano.water.config.ConfigManager;
import com.galdano.water.login.entity.LoginResult;
import com.galdano.water.okhttp.HttpCallbackOnUiThread;
import com.galdano.water.okhttp.OkHttp;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginPresenter {
    public static final String TAG = "LoginPresenter";
    /**
     * Optional listener; while it is null, results are still saved but nobody is told.
     */
    private Callback callback;

    public interface Callback {
        void success();
        void fail(String desc);
    }

    public void dlogin(String username, String password) {
        String url = ConfigManager.getInstance().getDServer() + "/auth/login/";

        Map<String, String> map = new HashMap<>();
        map.put("username", username);
        map.put("password", password);

        OkHttp.instance().post(new HttpCallbackOnUiThread() {
            @Override
            public void success(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int ret = jsonObject.getInt("ret");
                    if (ret == 1) {
                        String data = jsonObject.getString("data");
                        LoginResult loginResult = new Gson().fromJson(data, new TypeToken<LoginResult>(){}.getType());

                        if (callback != null) {
                            callback.success();
                        }

                        ConfigManager.getInstance().getDSpUtils().putString2SP("userid", loginResult.getUserid() + "");
                        ConfigManager.getInstance().getDSpUtils().putString2SP("serverUrl", loginResult.getConfig().getServerUrl());
                        ConfigManager.getInstance().getDSpUtils().putString2SP("lng", loginResult.getConfig().getLng());
                        ConfigManager.getInstance().getDSpUtils().putString2SP("lat", loginResult.getConfig().getLat());
                        ConfigManager.getInstance().getDSpUtils().putString2SP("token", loginResult.getToken());
                    } else {
                        // On a ret other than 1 the server's msg text is passed on; a reply
                        // without msg throws and becomes the generic parse message instead.
                        String error = jsonObject.getString("msg");
                        if (callback != null) {
                            callback.fail(error);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    if (callback != null) {
                        callback.fail("parse json exception");
                    }
                }
            }

            @Override
            public void failure(String desc) {
                // Transport failures go to the same fail() as server rejections, carrying the HTTP
                // layer's description.
                if (callback != null) {
                    callback.fail(desc);
                }
            }
        }, url, map);
    }

    /**
     * The field is read only when the response arrives, so a listener set after dlogin still
     * receives the result of a pending request.
     */
    public void setCallback(Callback callback) {
        this.callback = callback;
    }
}
