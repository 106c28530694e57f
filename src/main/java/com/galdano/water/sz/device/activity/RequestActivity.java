package com.galdano.water.sz.device.activity;

import com.galdano.water.base.mvp.BaseActivity;
import com.galdano.water.base.mvp.BaseView;
import com.galdano.water.sz.device.presenter.RequestPresenter;

/**
 * A screen that only loads from the suzhou server and shows what it gets, through a plain
 * RequestPresenter.
 */
public abstract class RequestActivity extends BaseActivity<RequestPresenter<BaseView>> {

    @Override
    protected void initPresenter() {
        mPresenter = new RequestPresenter<>();
        mPresenter.attachView(this);
    }

    @Override
    public void initData() {
    }
}
