package com.galdano.water.fz.mvp.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Plain screen: layout → bind views → initIntent → initPresenter → initView → start.
 */
public abstract class ZBaseActivity extends Activity {
    private Unbinder mBinder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(setLayoutResource());
        mBinder = ButterKnife.bind(this);
        initIntent();
        initPresenter();
        initView();
        start();
    }

    public abstract int setLayoutResource();

    protected abstract void initPresenter();

    public abstract void initIntent();

    public abstract void initView();

    protected abstract void start();

    public Context getContext() {
        return this;
    }

    @Override
    protected void onDestroy() {
        mBinder.unbind();
        super.onDestroy();
    }
}
