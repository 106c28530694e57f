/*
 * Base for plain screens with no loading view or presenter field of their own. start() is both the
 * first load and what each refresh broadcast runs, so it may be called many times during the
 * screen's life. The bindings and the receiver are released in onDestroy before super.
 */
package com.galdano.water.fz.mvp.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galdano.water.base.RefreshReceiver;

/**
 * Plain screen: layout → bind views → initIntent → initPresenter → initView → start; a
 * "Refresh_Data" broadcast runs start again.
 */
public abstract class ZBaseActivity extends Activity {
    private Unbinder mBinder;
    private RefreshReceiver mRefreshReceiver;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(setLayoutResource());
        mBinder = ButterKnife.bind(this);
        mRefreshReceiver = RefreshReceiver.register(this, intent -> start());
        initIntent();
        initPresenter();
        initView();
        // Runs last, after initView, so the first load finds the views ready.
        start();
    }

    public abstract int setLayoutResource();

    protected abstract void initPresenter();

    public abstract void initIntent();

    public abstract void initView();

    protected abstract void start();

    /**
     * Gives subclasses a Context under the same name BaseView uses, though this class does not
     * implement BaseView.
     */
    public Context getContext() {
        return this;
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(mRefreshReceiver);
        mBinder.unbind();
        super.onDestroy();
    }
}
