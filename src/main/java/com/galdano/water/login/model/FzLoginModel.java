/*
 * Sends the Fz login request and turns the reply into callback calls. login() posts the username
 * and the MD5 hex of the password to the Fz server's /auth/login/ path; the UI-thread response
 * handler calls onComplete first in both branches, then reports onSuccess with a Gson-built
 * FzLoginResult or onFailure with a message.
 */
package com.galdano.water.login.model;

import com.galdano.water.config.ConfigManager;
import com.galdano.water.fz.mvp.base.Callback;
import com.galdano.water.login.contract.FzLoginContract;
import com.galdano.water.login.entity.FzLoginResult;
import com.galdano.water.okhttp.HttpCallbackOnUiThread;
import com.galdano.water.okhttp.OkHttp;
import com.galdano.water.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class FzLoginModel implements FzLoginContract.Model {
    private static final String TAG = "FzLoginModel";
    @Override
    public void login(String username, String password, final Callback<FzLoginResult> callback) {
        String url = ConfigManager.getInstance().getFzServer() + "/auth/login/";

        Map<String, String> map = new HashMap<>();
        map.put("username", username);
        map.put("password", md5(password));

        OkHttp.instance().post(new HttpCallbackOnUiThread() {
            @Override
            public void success(final String result) {
                // Runs before parsing so the view's loading state ends whatever the outcome.
                callback.onComplete();
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int ret = jsonObject.getInt("ret");
                    // Only ret == 1 counts as success; a reply lacking ret or data throws
                    // JSONException and is reported through onFailure.
                    if (ret == 1) {
                        String data = jsonObject.getString("data");
                        FzLoginResult loginResult = new Gson().fromJson(data, new TypeToken<FzLoginResult>(){}.getType());

                        callback.onSuccess(loginResult);
                    } else {
                        callback.onFailure("登陆失败");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    callback.onFailure("JSONException:" + e.getMessage());
                }
            }

            @Override
            public void failure(String desc) {
                // Transport failures are toasted here and reach the callback only as onComplete,
                // never as onFailure.
                callback.onComplete();
                ToastUtils.showToast(desc);
            }
        }, url, map);
    }

    private String md5(String pass) {
        StringBuilder hexString = null;
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] rs = digest.digest(pass.getBytes("UTF-8"));
            hexString = new StringBuilder(2 * rs.length);
            for (byte b : rs) {
                // Masking keeps bytes above 0x7F positive, and values below 0x10 get a leading
                // zero, e.g. byte 0x0A becomes "0a", so every byte gives two digits and the
                // 16-byte digest gives 32 characters.
                int unsignedInt = b & 0xFF;
                if (unsignedInt < 0x10) {
                    hexString.append("0");
                }
                hexString.append(Integer.toHexString(unsignedInt));
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {

        }
        return hexString.toString();
    }
}
