package com.galdano.water.sz.mobilepatrol.model;

import com.galdano.water.base.mvp.Callback;
import com.galdano.water.config.ConfigManager;
import com.galdano.water.okhttp.HttpCallbackOnUiThread;
import com.galdano.water.okhttp.OkHttp;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Requests to the suzhou server, with the login's token. The reply {ret, msg, data} goes to the
 * callback on the main thread: ret 1 gives data read as the given type (with type null, the msg),
 * any other ret gives msg as the failure; onComplete follows either way.
 */
public class SzHttp {
    private static final Gson gson = new Gson();

    public static <T> void get(String path, Map<String, ?> params, Type type, Callback<T> callback) {
        OkHttp.instance().get(reply(type, callback), ConfigManager.getInstance().getSzServer() + path, token(), params);
    }

    public static <T> void post(String path, Map<String, String> params, Type type, Callback<T> callback) {
        OkHttp.instance().post(reply(type, callback), ConfigManager.getInstance().getSzServer() + path, token(), params);
    }

    /** A multipart post: the params and one "file" part per file. */
    public static <T> void post(String path, Map<String, String> params, List<File> files, Type type, Callback<T> callback) {
        OkHttp.instance().post(reply(type, callback), ConfigManager.getInstance().getSzServer() + path, token(), params, files);
    }

    /**
     * Uploads the files one after another (POST /tools/upload, one "file" part) and hands on the
     * server's names for them, in the same order.
     */
    public static void upload(final List<File> files, final Callback<List<String>> callback) {
        final List<String> names = new ArrayList<>();
        new Callback<String>() {
            void next() {
                if (names.size() == files.size()) {
                    callback.onSuccess(names);
                    callback.onComplete();
                } else {
                    post("/tools/upload", null, Collections.singletonList(files.get(names.size())), String.class, this);
                }
            }

            @Override
            public void onSuccess(String name) {
                names.add(name);
                next();
            }

            @Override
            public void onFailure(String message) {
                callback.onFailure(message);
                callback.onComplete();
            }

            @Override
            public void onComplete() {
            }
        }.next();
    }

    /** Hands on to callback what mapper makes of the reply's data (e.g. the list inside a page). */
    public static <D, T> Callback<D> map(final Callback<T> callback, final Mapper<D, T> mapper) {
        return new Callback<D>() {
            @Override
            public void onSuccess(D data) {
                callback.onSuccess(mapper.map(data));
            }

            @Override
            public void onFailure(String message) {
                callback.onFailure(message);
            }

            @Override
            public void onComplete() {
                callback.onComplete();
            }
        };
    }

    public interface Mapper<D, T> {
        T map(D data);
    }

    /** A bean's non-null fields as request params, by their names. */
    public static Map<String, String> params(Object bean) {
        Map<String, String> params = new HashMap<>();
        for (Map.Entry<String, JsonElement> field : gson.toJsonTree(bean).getAsJsonObject().entrySet()) {
            params.put(field.getKey(), field.getValue().getAsString());
        }
        return params;
    }

    private static String token() {
        return ConfigManager.getInstance().getSzSpUtils().getStringFromSP("token");
    }

    private static <T> HttpCallbackOnUiThread reply(final Type type, final Callback<T> callback) {
        return new HttpCallbackOnUiThread() {
            @Override
            public void success(String body) {
                boolean ok;
                String message;
                T data = null;
                try {
                    JsonObject reply = JsonParser.parseString(body).getAsJsonObject();
                    JsonElement msg = reply.get("msg");
                    message = msg == null || msg.isJsonNull() ? "" : msg.getAsString();
                    ok = reply.get("ret").getAsInt() == 1;
                    if (ok) {
                        data = type == null ? (T) message : gson.<T>fromJson(reply.get("data"), type);
                    }
                } catch (RuntimeException e) {
                    ok = false;
                    message = "数据解析错误";
                }
                if (ok) {
                    callback.onSuccess(data);
                } else {
                    callback.onFailure(message);
                }
                callback.onComplete();
            }

            @Override
            public void failure(String msg) {
                callback.onFailure(msg);
                callback.onComplete();
            }
        };
    }
}
