package com.galdano.water.okhttp;

import com.galdano.water.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * 服务器回复 {ret, msg, data} 的回调，在主线程执行：ret 为 1 时把 data 按给定类型解析后交给 data()
 * （列表也可以包在 {"data": [...]} 里），否则以 toast 显示 msg 或失败说明。之后总是调用 done()。
 */
public abstract class DataCallback<T> extends HttpCallbackOnUiThread {
    private static final Gson GSON = new Gson();
    private final Type type;

    public DataCallback(Type type) {
        this.type = type;
    }

    public abstract void data(T data);

    public void done() {
    }

    @Override
    public void success(String body) {
        T data;
        try {
            JsonObject reply = JsonParser.parseString(body).getAsJsonObject();
            if (reply.get("ret").getAsInt() != 1) {
                failure(reply.has("msg") ? reply.get("msg").getAsString() : "操作失败");
                return;
            }
            JsonElement element = reply.get("data");
            if (element != null && element.isJsonObject() && element.getAsJsonObject().has("data")
                    && TypeToken.get(type).getRawType() == List.class) {
                element = element.getAsJsonObject().get("data");
            }
            data = GSON.fromJson(element, type);
        } catch (RuntimeException e) {
            failure("数据解析失败");
            return;
        }
        data(data);
        done();
    }

    @Override
    public void failure(String msg) {
        ToastUtils.showToast(msg);
        done();
    }
}
