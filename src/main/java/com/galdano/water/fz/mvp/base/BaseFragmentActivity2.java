/*
 * Base for fz screens built on FragmentActivity that act as the BaseView of their presenter.
 * onCreate runs the setup steps in order and registers a refresh receiver unless
 * reloadsOnRefresh() returns false. onDestroy closes the loading view, unregisters that receiver
 * if there is one, unbinds the views and detaches the presenter, all before super.onDestroy().
 */
package com.galdano.water.fz.mvp.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galdano.water.R;
import com.galdano.water.base.Loading;
import com.galdano.water.base.RefreshReceiver;

/**
 * fz BaseActivity's contract on a FragmentActivity: layout → bind views → initData →
 * initPresenter → setTitle → initView → initNet; a "Refresh_Data" broadcast runs initNet again.
 */
public abstract class BaseFragmentActivity2<P extends BasePresenter> extends BaseFragmentActivity implements BaseView {
    protected P mPresenter;
    /**
     * Created with the activity object, before onCreate. The same Loading serves every request of
     * the screen.
     */
    private final Loading mLoading = new Loading(this);
    private Unbinder mBinder;
    private RefreshReceiver mRefreshReceiver;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(setLayoutResource());
        mBinder = ButterKnife.bind(this);
        // Asked before initData, so an override must not rely on anything that initData or
        // initPresenter sets.
        if (reloadsOnRefresh()) {
            mRefreshReceiver = RefreshReceiver.register(this, intent -> initNet());
        }
        initData();
        initPresenter();
        setTitle();
        initView();
        // Unlike BaseFragment's initNet, this one is abstract, so every subclass writes a load,
        // even an empty one.
        initNet();
    }

    /** Whether a "Refresh_Data" broadcast runs initNet again. */
    protected boolean reloadsOnRefresh() {
        return true;
    }

    public abstract int setLayoutResource();

    protected abstract void initPresenter();

    public abstract void initData();

    public abstract void setTitle();

    public abstract void initView();

    public abstract void initNet();

    @Override
    public void showLoading() {
        mLoading.show();
    }

    @Override
    public void hideShowing() {
        mLoading.hide();
    }

    @Override
    public void showError() {
        showToast(getString(R.string.api_error_msg));
    }

    @Override
    public void showToast(String toast) {
        Toast.makeText(this, toast, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        hideShowing();
        // Null when reloadsOnRefresh() returned false, because no receiver was registered then.
        if (mRefreshReceiver != null) {
            unregisterReceiver(mRefreshReceiver);
        }
        mBinder.unbind();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        // Called last, after this class has released what it opened in onCreate.
        super.onDestroy();
    }
}
