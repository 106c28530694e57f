package com.galdano.water.fz.function.presenter;

import com.galdano.water.fz.mvp.base.BasePresenter;
import com.galdano.water.fz.mvp.base.BaseView;
import com.galdano.water.fz.mvp.base.Callback;

/**
 * Callback of a presenter's request: the result goes to done() while the view is attached, the
 * loading view closes when the request ends, and a refusal or a network error shows as a toast.
 */
abstract class ViewCallback<T> implements Callback<T> {
    private final BasePresenter<? extends BaseView> presenter;

    ViewCallback(BasePresenter<? extends BaseView> presenter) {
        this.presenter = presenter;
        if (presenter.isViewAttached()) {
            presenter.getView().showLoading();
        }
    }

    abstract void done(T t);

    @Override
    public void onSuccess(T t) {
        if (presenter.isViewAttached()) {
            done(t);
        }
    }

    @Override
    public void onFailure(String message) {
        if (presenter.isViewAttached()) {
            presenter.getView().showToast(message);
        }
    }

    @Override
    public void onError() {
        if (presenter.isViewAttached()) {
            presenter.getView().showError();
        }
    }

    @Override
    public void onComplete() {
        if (presenter.isViewAttached()) {
            presenter.getView().hideShowing();
        }
    }
}
