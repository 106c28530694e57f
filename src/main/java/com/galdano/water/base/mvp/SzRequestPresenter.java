package com.galdano.water.base.mvp;

import com.galdano.water.config.ConfigManager;
import com.galdano.water.okhttp.DataCallback;
import com.galdano.water.okhttp.OkHttp;

import java.io.File;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Presenter whose requests go to the suzhou server with the stored token. The view shows loading
 * until the reply; on ret 1 the data reaches the given handler while the view is attached, and a
 * failure is shown as a toast. Screens that only load and show use it as it is.
 */
public class SzRequestPresenter<V extends BaseView> extends BasePresenter<V> {

    public interface OnData<T> {
        void data(T data);
    }

    public <T> void get(String path, Map<String, String> params, Type type, OnData<T> onData) {
        send(false, path, params, null, type, onData);
    }

    public <T> void post(String path, Map<String, String> params, Type type, OnData<T> onData) {
        send(true, path, params, null, type, onData);
    }

    /** A multipart form: the fields, and each file as a "file" part. */
    public <T> void upload(String path, Map<String, String> params, List<File> files, Type type, OnData<T> onData) {
        send(true, path, params, files, type, onData);
    }

    private <T> void send(boolean post, String path, Map<String, String> params, List<File> files, Type type, final OnData<T> onData) {
        if (!isViewAttached()) return;
        getView().showLoading();
        DataCallback<T> callback = new DataCallback<T>(type) {
            @Override
            public void onData(T data) {
                if (isViewAttached()) onData.data(data);
            }

            @Override
            public void done() {
                if (isViewAttached()) getView().hideShowing();
            }
        };
        String url = ConfigManager.getInstance().getSzServer() + path;
        String token = ConfigManager.getInstance().getSzSpUtils().getStringFromSP("token");
        if (files != null) {
            OkHttp.instance().post(callback, url, token, params, files);
        } else if (post) {
            OkHttp.instance().post(callback, url, token, params);
        } else {
            OkHttp.instance().get(callback, url, token, params);
        }
    }

    /** A parameter map from name, value pairs: params("id", "3", "name", "a"). */
    public static Map<String, String> params(String... pairs) {
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            map.put(pairs[i], pairs[i + 1]);
        }
        return map;
    }

    /** Replaces the content of a list that an adapter keeps, so the adapter sees the new items. */
    protected static <T> void refill(List<T> list, List<T> items) {
        list.clear();
        if (items != null) list.addAll(items);
    }
}
