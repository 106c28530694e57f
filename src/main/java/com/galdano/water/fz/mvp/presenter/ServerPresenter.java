package com.galdano.water.fz.mvp.presenter;

import com.galdano.water.config.ConfigManager;
import com.galdano.water.fz.mvp.base.BasePresenter;
import com.galdano.water.fz.mvp.base.BaseView;
import com.galdano.water.okhttp.HttpCallbackOnUiThread;
import com.galdano.water.okhttp.OkHttp;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/**
 * A presenter that reads the fuzhou server. A GET's reply {ret, msg, data} reaches the view only
 * while it is attached: ret 1 hands over data (or the whole reply, for the types that hold it), any
 * other ret shows msg, a failed call shows the error text.
 */
public abstract class ServerPresenter<V extends BaseView> extends BasePresenter<V> {

    protected interface Result<T> {
        void deliver(T value);
    }

    /** The parameters from name, value, name, value… */
    protected static Map<String, String> params(String... namesAndValues) {
        Map<String, String> params = new HashMap<>();
        for (int i = 0; i < namesAndValues.length; i += 2) {
            params.put(namesAndValues[i], namesAndValues[i + 1] == null ? "" : namesAndValues[i + 1]);
        }
        return params;
    }

    protected <T> void get(String path, Map<String, String> params, final Type type, final boolean wholeReply, final Result<T> result) {
        get(path, null, params, type, wholeReply, result);
    }

    /** The same GET with the token (none when null) in its "token" header. */
    protected <T> void get(String path, String token, Map<String, String> params, final Type type, final boolean wholeReply, final Result<T> result) {
        OkHttp.instance().get(new HttpCallbackOnUiThread() {
            @Override
            public void success(String body) {
                if (!isViewAttached()) {
                    return;
                }
                try {
                    JsonObject reply = JsonParser.parseString(body).getAsJsonObject();
                    if (reply.get("ret").getAsInt() != 1) {
                        getView().showToast(reply.get("msg").getAsString());
                        return;
                    }
                    T value = new Gson().fromJson(wholeReply ? reply : reply.get("data"), type);
                    result.deliver(value);
                } catch (RuntimeException e) {
                    getView().showError();
                }
            }

            @Override
            public void failure(String msg) {
                if (isViewAttached()) {
                    getView().showToast(msg);
                }
            }
        }, ConfigManager.getInstance().getFzServer() + path, token, params);
    }
}
