/*
 * Sends the patrol work-order requests through OkHttp, each to the fz server address plus a path
 * and with the stored "token". Each call wraps its Callback in a Reply whose parse() turns the
 * reply body into the callback's value. Reply calls onComplete before any outcome, so a
 * ViewCallback hides its loading view before it shows the result or a toast.
 */
package com.galdano.water.fz.function.model;

import com.galdano.water.config.ConfigManager;
import com.galdano.water.fz.function.entity.DetailPatrolWorkInfo;
import com.galdano.water.fz.mvp.base.Callback;
import com.galdano.water.okhttp.HttpCallbackOnUiThread;
import com.galdano.water.okhttp.OkHttp;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 巡检工单的请求：工单详情，以及接单、提交、收藏、设施上报等操作。回复的 ret 为 1 时成功，
 * 否则把 msg 交给 onFailure。
 */
public class DetailPatrolModel {

    public void getPatrolCard(String id, final Callback<DetailPatrolWorkInfo> callback) {
        OkHttp.instance().get(new Reply<DetailPatrolWorkInfo>(callback) {
            @Override
            DetailPatrolWorkInfo parse(String result) {
                // Gson maps the whole reply body, ret and msg included, so DetailPatrolWorkInfo is
                // read from the top-level object rather than from a nested field.
                return new Gson().fromJson(result, DetailPatrolWorkInfo.class);
            }
        }, url("/device/patrol/work/info/"), token(), idParams(id));
    }

    /** 对一张工单的操作，回调得到 "1"。 */
    public void post(String path, Map<String, String> params, final Callback<String> callback) {
        OkHttp.instance().post(new Reply<String>(callback) {
            @Override
            String parse(String result) {
                // The rest of the body is ignored, so every accepted post reports the same "1".
                return "1";
            }
        }, url(path), token(), params);
    }

    public static Map<String, String> idParams(String id) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        return params;
    }

    private static String url(String path) {
        return ConfigManager.getInstance().getFzServer() + path;
    }

    private static String token() {
        // Read again on every request, so a token saved after the model was created is still used.
        return ConfigManager.getInstance().getFzSpUtils().getStringFromSP("token");
    }

    private abstract static class Reply<T> extends HttpCallbackOnUiThread {
        private final Callback<T> callback;

        Reply(Callback<T> callback) {
            this.callback = callback;
        }

        abstract T parse(String result);

        @Override
        public void success(String result) {
            // Runs before the body is checked, so the loading view closes even when the body
            // cannot be parsed.
            callback.onComplete();
            try {
                JSONObject json = new JSONObject(result);
                // getInt throws when ret is missing or not a number, which lands in the catch
                // below. The text "1" still counts as 1. For example, {"ret":0,"msg":"busy"} gives
                // onFailure("busy"), and a refusal without msg gives onFailure("").
                if (json.getInt("ret") == 1) {
                    callback.onSuccess(parse(result));
                } else {
                    callback.onFailure(json.optString("msg"));
                }
            } catch (JSONException e) {
                callback.onFailure("JSONException:" + e.getMessage());
            }
        }

        @Override
        public void failure(String msg) {
            callback.onComplete();
            // The transport message is dropped, so the view shows only its generic error text.
            callback.onError();
        }
    }
}
