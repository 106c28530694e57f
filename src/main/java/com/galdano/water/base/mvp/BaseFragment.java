/*
 * Gives each presenter-based fragment a loading dialog and a refresh hook tied to its view's
 * lifetime. Both are made on the host activity in onCreateView, and onDestroyView undoes that
 * setup: it hides the dialog, unregisters the receiver, unbinds the views and detaches the
 * presenter so the presenter stops reaching the view.
 */
package com.galdano.water.base.mvp;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galdano.water.base.Loading;
import com.galdano.water.base.RefreshReceiver;

/**
 * MVP fragment: inflate → bind views → initPresenter → initData → initView → start.
 * A "Refresh_Data" broadcast runs start again while the view exists.
 */
public abstract class BaseFragment<P extends BasePresenter> extends Fragment implements BaseView {
    protected P mPresenter;
    private Loading mLoading;
    private Unbinder mBinder;
    private RefreshReceiver mRefreshReceiver;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(setLayoutResource(), container, false);
        mBinder = ButterKnife.bind(this, view);
        mLoading = new Loading(getActivity());
        // Registered on the activity each time the view is created and unregistered in
        // onDestroyView, so a recreated view does not stack receivers.
        mRefreshReceiver = RefreshReceiver.register(getActivity(), intent -> start());
        initPresenter();
        initData();
        initView();
        start();
        return view;
    }

    public abstract int setLayoutResource();

    protected abstract void initPresenter();

    protected abstract void initData();

    protected abstract void initView();

    protected abstract void start();

    @Override
    public void showLoading() {
        mLoading.show();
    }

    @Override
    public void hideShowing() {
        mLoading.hide();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        hideShowing();
        // Must be the activity used for registering; unregistering a receiver that is not
        // registered throws IllegalArgumentException.
        getActivity().unregisterReceiver(mRefreshReceiver);
        if (mBinder != null) {
            mBinder.unbind();
        }
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }
}
