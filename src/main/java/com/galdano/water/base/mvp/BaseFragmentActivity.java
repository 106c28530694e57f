/*
 * Gives a fragment-hosting screen the same setup steps and loading dialog as the MVP screens,
 * without a presenter or refresh receiver. getContext returns the activity itself, and onDestroy
 * hides the loading dialog before unbinding views.
 */
package com.galdano.water.base.mvp;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galdano.water.base.Loading;

/**
 * Screen hosting fragments: setLayoutResource → bind views → setStatusBar → initData → initView.
 */
public abstract class BaseFragmentActivity extends AppCompatActivity implements BaseView {
    private final Loading mLoading = new Loading(this);
    private Unbinder mBinder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(setLayoutResource());
        mBinder = ButterKnife.bind(this);
        // Runs after binding, so an override can use bound views.
        setStatusBar();
        initData();
        initView();
    }

    public abstract int setLayoutResource();

    public abstract void initData();

    public abstract void initView();

    /** 状态栏样式，子类按需覆盖 */
    protected void setStatusBar() {
    }

    public Context getContext() {
        return this;
    }

    @Override
    public void showLoading() {
        mLoading.show();
    }

    @Override
    public void hideShowing() {
        mLoading.hide();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses a dialog still showing, so it does not outlive the destroyed screen.
        hideShowing();
        if (mBinder != null) {
            mBinder.unbind();
        }
    }
}
