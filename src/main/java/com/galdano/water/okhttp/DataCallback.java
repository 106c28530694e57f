package com.galdano.water.okhttp;

import com.galdano.water.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A reply's "data" read as T and handed over on the main thread (a list may also come wrapped in
 * {"data": [...]}). A refusal (ret other than 1) shows its msg, a failed call its reason; done()
 * runs after either. Use it as an anonymous subclass, which names T, or give the type.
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

    /** Runs once the reply is handled, whatever it was. */
    public void done() {
    }

    @Override
    public void success(String body) {
        T data;
        try {
            JSONObject json = new JSONObject(body);
            if (json.getInt("ret") != 1) {
                failure(json.optString("msg"));
                return;
            }
            Object value = json.opt("data"); // none, as for ok(null), reads as null
            if (value instanceof JSONObject && ((JSONObject) value).has("data") && TypeToken.get(type).getRawType() == List.class) {
                value = ((JSONObject) value).get("data");
            }
            data = new Gson().fromJson(String.valueOf(value), type);
        } catch (JSONException | RuntimeException e) {
            failure("数据格式错误");
            return;
        }
        onData(data);
        done();
    }

    @Override
    public void failure(String msg) {
        ToastUtils.showToast(msg);
        done();
    }
}
