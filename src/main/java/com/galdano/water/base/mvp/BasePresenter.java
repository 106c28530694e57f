package com.galdano.water.base.mvp;

/**
 * Presenter holding its view while the screen lives.
 */
public abstract class BasePresenter<V> {
    private V mView;

    public void attachView(V view) {
        mView = view;
    }

    public void detachView() {
        mView = null;
    }

    public boolean isViewAttached() {
        return mView != null;
    }

    public V getView() {
        return mView;
    }
}
