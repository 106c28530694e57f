package com.galdano.water.sz.device.presenter;

import com.galdano.water.base.mvp.BasePresenter;
import com.galdano.water.base.mvp.BaseView;
import com.galdano.water.base.mvp.Callback;
import com.galdano.water.sz.device.model.SzModel;
import com.galdano.water.util.ToastUtils;

import java.io.File;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

/**
 * A presenter's requests to the suzhou server: the view shows loading until the reply, a failure is
 * shown as a toast, and the result reaches the view only while it is attached. Screens that only
 * load and show use it as it is.
 */
public class RequestPresenter<V extends BaseView> extends BasePresenter<V> {

    public interface Shown<T> {
        void show(T result);
    }

    public <T> void get(String path, Map<String, String> params, Type type, Shown<T> shown) {
        if (start()) {
            SzModel.get(path, params, type, callback(shown));
        }
    }

    public <T> void post(String path, Map<String, String> params, Type type, Shown<T> shown) {
        if (start()) {
            SzModel.post(path, params, type, callback(shown));
        }
    }

    public <T> void upload(String path, Map<String, String> params, List<File> files, Type type, Shown<T> shown) {
        if (start()) {
            SzModel.upload(path, params, files, type, callback(shown));
        }
    }

    private boolean start() {
        if (isViewAttached()) {
            getView().showLoading();
        }
        return isViewAttached();
    }

    private <T> Callback<T> callback(final Shown<T> shown) {
        return new Callback<T>() {
            @Override
            public void onSuccess(T t) {
                if (isViewAttached()) {
                    shown.show(t);
                }
            }

            @Override
            public void onFailure(String message) {
                ToastUtils.showToast(message);
            }

            @Override
            public void onComplete() {
                if (isViewAttached()) {
                    getView().hideShowing();
                }
            }
        };
    }
}
