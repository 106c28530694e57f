package com.galdano.water.base.mvp;

/**
 * MVP screen with a status-bar step after the views are bound (see BaseNoStatusBarActivity).
 */
public abstract class BaseActivity<P extends BasePresenter> extends BaseNoStatusBarActivity<P> {

    @Override
    void afterBind() {
        setStatusBar();
    }

    /** 状态栏样式，子类按需覆盖 */
    protected void setStatusBar() {
    }
}
