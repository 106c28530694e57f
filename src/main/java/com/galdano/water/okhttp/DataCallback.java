package com.galdano.water.okhttp;

import com.galdano.water.util.ToastUtils;
import com.google.gson.Gson;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A reply's "data" read as T and handed over on the main thread. A refusal (ret other than 1) shows
 * its msg, a failed call its reason. Use it as an anonymous subclass, which names T.
 */
public abstract class DataCallback<T> extends HttpCallbackOnUiThread {
    private final Type type;

    protected DataCallback() {
        type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }

    /** For a T that the subclass can't name: the type data is read as. */
    protected DataCallback(Type type) {
        this.type = type;
    }

    public abstract void onData(T data);

    @Override
    public void success(String body) {
        try {
            JSONObject json = new JSONObject(body);
            if (json.getInt("ret") != 1) {
                ToastUtils.showToast(json.optString("msg"));
                return;
            }
            T data = new Gson().fromJson(json.getString("data"), type);
            onData(data);
        } catch (JSONException e) {
            ToastUtils.showToast("数据格式错误");
        }
    }

    @Override
    public void failure(String msg) {
        ToastUtils.showToast(msg);
    }
}
