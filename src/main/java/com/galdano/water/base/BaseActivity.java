package com.galdano.water.base;

import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;


/**
 * Base for screens that write their own onCreate: setContentView binds the views and sets the
 * status bar.
 */
public class BaseActivity extends AppCompatActivity {
    private final Loading mLoading = new Loading(this);
    private Unbinder mBinder;

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        mBinder = ButterKnife.bind(this);
        setStatusBar();
    }

    /** 状态栏样式，子类按需覆盖 */
    protected void setStatusBar() {
    }

    public void showLoading() {
        mLoading.show();
    }

    public void hideLoading() {
        mLoading.hide();
    }

    @Override
    protected void onDestroy() {
        hideLoading();
        if (mBinder != null) {
            mBinder.unbind();
            mBinder = null;
        }
        super.onDestroy();
    }
}
