package com.galdano.water.fz.mvp.base;

import android.content.Intent;

/**
 * fz BaseFragment whose load takes a string: "" at first, then the "data" extra of each
 * "Refresh_Data" broadcast (a choice made on another screen).
 */
public abstract class BaseWithDataFragment<P extends BasePresenter> extends BaseFragment<P> {

    @Override
    void load() {
        initNet("");
    }

    @Override
    void refresh(Intent intent) {
        initNet(intent.getStringExtra("data"));
    }

    protected abstract void initNet(String s);
}
