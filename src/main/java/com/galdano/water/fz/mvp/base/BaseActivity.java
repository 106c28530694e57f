package com.galdano.water.fz.mvp.base;

import android.os.Bundle;

import com.galdano.water.fz.gaode.base.BaseActivityWithState;

/**
 * BaseActivityWithState whose last step is initView() and then initNet(), the load that a
 * "Refresh_Data" broadcast repeats.
 */
public abstract class BaseActivity<T extends BasePresenter> extends BaseActivityWithState<T> {

    @Override
    public final void initView(Bundle savedInstanceState) {
        initView();
        initNet();
    }

    public abstract void initView();
}
