/*
 * Runs the shared onCreate of presenter-based screens and keeps the pieces that must be torn down
 * together: the loading dialog, the ButterKnife binding, the refresh receiver and the presenter.
 * afterBind is the one hook between binding and the rest of setup; it is package-private, so only
 * subclasses in this package, such as BaseActivity, can override it. onDestroy releases each piece
 * in turn.
 */
package com.galdano.water.base.mvp;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galdano.water.base.Loading;
import com.galdano.water.base.RefreshReceiver;

/**
 * MVP screen: setLayoutResource → bind views → initPresenter → initData → initView → start.
 * A "Refresh_Data" broadcast runs start again, unless the screen is closing.
 */
public abstract class BaseNoStatusBarActivity<P extends BasePresenter> extends AppCompatActivity implements BaseView {
    protected P mPresenter;
    private final Loading mLoading = new Loading(this);
    private Unbinder mBinder;
    private RefreshReceiver mRefreshReceiver;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(setLayoutResource());
        mBinder = ButterKnife.bind(this);
        afterBind();
        // Paired with the unregisterReceiver in onDestroy; the listener calls start, so a refresh
        // repeats the initial load.
        mRefreshReceiver = RefreshReceiver.register(this, intent -> {
            // A screen already closing (its record was just deleted) does not reload.
            if (!isFinishing()) {
                start();
            }
        });
        initPresenter();
        initData();
        initView();
        start();
    }

    /** BaseActivity sets the status bar here. */
    void afterBind() {
    }

    public abstract int setLayoutResource();

    protected abstract void initPresenter();

    public abstract void initData();

    public abstract void initView();

    protected abstract void start();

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
        hideShowing();
        unregisterReceiver(mRefreshReceiver);
        if (mBinder != null) {
            mBinder.unbind();
        }
        if (mPresenter != null) {
            // Clears the presenter's view, so replies that arrive later find no attached view.
            mPresenter.detachView();
        }
    }
}
