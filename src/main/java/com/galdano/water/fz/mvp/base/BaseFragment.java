/*
 * Base for fz fragments that also acts as the BaseView their presenters report to. onCreateView
 * runs the setup once for each created view and also creates a Loading and registers a refresh
 * receiver. onDestroyView undoes each of these and detaches the presenter. load() and refresh()
 * are package-level hooks that BaseWithDataFragment overrides to call its initNet(String) instead.
 */
package com.galdano.water.fz.mvp.base;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galdano.water.R;
import com.galdano.water.base.Loading;
import com.galdano.water.base.RefreshReceiver;

/**
 * fz fragment: inflate → bind views → initData → initPresenter → initView → initNet; a
 * "Refresh_Data" broadcast runs initNet again while the view exists.
 */
public abstract class BaseFragment<P extends BasePresenter> extends Fragment implements BaseView {
    /**
     * Set by the subclass in initPresenter. It may stay null, which onDestroyView allows.
     */
    protected P mPresenter;
    private Loading mLoading;
    private Unbinder mBinder;
    private RefreshReceiver mRefreshReceiver;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getContentViewId(), container, false);
        mBinder = ButterKnife.bind(this, view);
        mLoading = new Loading(getActivity());
        // Registered once per created view and unregistered in onDestroyView, so a fragment whose
        // view is rebuilt holds one receiver at a time.
        mRefreshReceiver = RefreshReceiver.register(getActivity(), intent -> refresh(intent));
        initData();
        initPresenter();
        initView();
        // Called last, so the first request sees the presenter and the views set up above.
        load();
        return view;
    }

    /** The first load, after initView. */
    void load() {
        initNet();
    }

    /** What a "Refresh_Data" broadcast runs. */
    void refresh(Intent intent) {
        initNet();
    }

    public abstract int getContentViewId();

    protected abstract void initData();

    protected abstract void initPresenter();

    protected abstract void initView();

    /**
     * Empty by default, so a fragment that loads nothing from the network need not override it.
     */
    protected void initNet() {
    }

    /** 对话框铺满屏幕 */
    public void setAllDialogSize(Dialog dialog) {
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        p.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(p);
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
    public void showError() {
        // Every network error shows the same string resource, whatever the cause.
        showToast(getString(R.string.api_error_msg));
    }

    @Override
    public void showToast(String toast) {
        Toast.makeText(getActivity(), toast, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes the loading view here, because a request still running may finish after the view
        // is gone.
        hideShowing();
        getActivity().unregisterReceiver(mRefreshReceiver);
        mBinder.unbind();
        if (mPresenter != null) {
            // Guarded because a subclass may leave mPresenter null.
            mPresenter.detachView();
        }
    }
}
