package com.galdano.water.sz.device.model;

import com.galdano.water.base.mvp.Callback;
import com.galdano.water.config.ConfigManager;
import com.galdano.water.okhttp.HttpCallbackOnUiThread;
import com.galdano.water.okhttp.OkHttp;
import com.google.gson.Gson;

import java.io.File;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Requests to the suzhou server ({sz} + path, with the token from the sz preferences). The reply
 * {ret, msg, data} ends in onComplete, then onSuccess(data read as type) when ret is 1, otherwise
 * onFailure(msg).
 */
public class SzModel {

    public static <T> void get(String path, Map<String, String> params, Type type, Callback<T> callback) {
        OkHttp.instance().get(reply(type, callback), url(path), token(), params);
    }

    public static <T> void post(String path, Map<String, String> params, Type type, Callback<T> callback) {
        OkHttp.instance().post(reply(type, callback), url(path), token(), params);
    }

    /** A multipart form: the fields, and each photo as a "file" part. */
    public static <T> void upload(String path, Map<String, String> params, List<File> files, Type type, Callback<T> callback) {
        OkHttp.instance().post(reply(type, callback), url(path), params, files);
    }

    private static String url(String path) {
        return ConfigManager.getInstance().getSzServer() + path;
    }

    private static String token() {
        return ConfigManager.getInstance().getSzSpUtils().getStringFromSP("token");
    }

    private static <T> HttpCallbackOnUiThread reply(final Type type, final Callback<T> callback) {
        return new HttpCallbackOnUiThread() {
            @Override
            public void success(String body) {
                callback.onComplete();
                try {
                    JSONObject json = new JSONObject(body);
                    if (json.getInt("ret") == 1) {
                        callback.onSuccess(new Gson().<T>fromJson(String.valueOf(json.opt("data")), type));
                    } else {
                        callback.onFailure(json.optString("msg", "操作失败"));
                    }
                } catch (JSONException e) {
                    callback.onFailure("parse json error:" + e.getMessage());
                }
            }

            @Override
            public void failure(String msg) {
                callback.onComplete();
                callback.onFailure(msg);
            }
        };
    }
}
