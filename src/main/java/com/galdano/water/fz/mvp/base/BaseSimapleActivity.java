/*
 * Base for simple screens that have no presenter and no loading view. It is its own click
 * listener, so subclasses implement onClick. The refresh receiver registered in onCreate is
 * unregistered in onDestroy together with the view bindings.
 */
package com.galdano.water.fz.mvp.base;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galdano.water.base.RefreshReceiver;

/**
 * Plain screen: layout → bind views → initData → initTitle → initView → initNet; a
 * "Refresh_Data" broadcast runs initNet again.
 */
public abstract class BaseSimapleActivity extends Activity implements View.OnClickListener {
    private Unbinder mBinder;
    private RefreshReceiver mRefreshReceiver;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(setLayoutResource());
        mBinder = ButterKnife.bind(this);
        mRefreshReceiver = RefreshReceiver.register(this, intent -> initNet());
        initData();
        initTitle();
        // Only this step gets the saved state; the other steps take no arguments.
        initView(savedInstanceState);
        initNet();
    }

    protected abstract int setLayoutResource();

    protected abstract void initData();

    protected abstract void initTitle();

    protected abstract void initView(Bundle savedInstanceState);

    protected abstract void initNet();

    /** 对话框宽度为屏幕宽度 */
    public void setDialogSize(Dialog dialog) {
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
        // The width is the full display width in pixels; the dialog keeps its own height.
        p.width = getWindowManager().getDefaultDisplay().getWidth();
        dialog.getWindow().setAttributes(p);
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in onCreate and comes before the views are unbound and super
        // runs.
        unregisterReceiver(mRefreshReceiver);
        mBinder.unbind();
        super.onDestroy();
    }
}
