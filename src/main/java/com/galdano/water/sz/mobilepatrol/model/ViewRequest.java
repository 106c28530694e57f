package com.galdano.water.sz.mobilepatrol.model;

import com.galdano.water.base.mvp.BasePresenter;
import com.galdano.water.base.mvp.BaseView;
import com.galdano.water.base.mvp.Callback;
import com.galdano.water.util.ToastUtils;

/**
 * A presenter's request: a failure is shown as a toast, and the view's loading ends with it.
 */
public abstract class ViewRequest<T> implements Callback<T> {
    private final BasePresenter<? extends BaseView> presenter;

    public ViewRequest(BasePresenter<? extends BaseView> presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(String message) {
        ToastUtils.showToast(message);
    }

    @Override
    public void onComplete() {
        if (presenter.isViewAttached()) {
            presenter.getView().hideShowing();
        }
    }
}
