/*
 * Sends the Sz login request and maps the reply onto the callback. Unlike the Fz model, the
 * password is posted as given; the UI-thread handler calls onComplete first, then treats ret == 1
 * as success and builds an SzLoginResult from the data field with Gson, reporting any other ret or
 * a JSON parse error through onFailure.
 */
package com.galdano.water.login.model;

import com.galdano.water.base.mvp.Callback;
import com.galdano.water.config.ConfigManager;
import com.galdano.water.login.contract.SzLoginContract;
import com.galdano.water.login.entity.SzLoginResult;
import com.galdano.water.okhttp.HttpCallbackOnUiThread;
import com.galdano.water.okhttp.OkHttp;
import com.galdano.water.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SzLoginModel implements SzLoginContract.Model {
    @Override
    public void login(String username, String password, final Callback<SzLoginResult> callback) {
        String url = ConfigManager.getInstance().getSzServer() + "/auth/login/";

        Map<String, String> map = new HashMap<>();
        map.put("username", username);
        map.put("password", password);

        OkHttp.instance().post(new HttpCallbackOnUiThread() {
            @Override
            public void success(String result) {
                callback.onComplete();
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int ret = jsonObject.getInt("ret");
                    if (ret == 1) {
                        String data = jsonObject.getString("data");
                        // The TypeToken resolves to SzLoginResult itself; Gson leaves fields
                        // absent from data at their defaults.
                        SzLoginResult loginResult = new Gson().fromJson(data, new TypeToken<SzLoginResult>(){}.getType());

                        callback.onSuccess(loginResult);
                    } else {
                        callback.onFailure("登陆失败");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    callback.onFailure("parse json error:" + e.getMessage());
                }
            }

            @Override
            public void failure(String desc) {
                // Network failures are toasted here; the callback only gets onComplete, so its
                // onFailure does not run for them.
                callback.onComplete();
                ToastUtils.showToast(desc);
            }
        }, url, map);
    }
}
