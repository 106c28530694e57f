package com.galdano.water.fz.mvp.base;

/**
 * base.mvp's presenter, for fz views.
 */
public abstract class BasePresenter<V extends BaseView> extends com.galdano.water.base.mvp.BasePresenter<V> {
}
