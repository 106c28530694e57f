package com.galdano.water.sz.device.activity;

import com.galdano.water.base.mvp.SzRequestPresenter;
import com.galdano.water.base.mvp.BaseActivity;
import com.galdano.water.base.mvp.BaseView;

/**
 * A screen that only loads from the suzhou server and shows what it gets, through a plain
 * SzRequestPresenter.
 */
public abstract class RequestActivity extends BaseActivity<SzRequestPresenter<BaseView>> {

    @Override
    protected void initPresenter() {
        mPresenter = new SzRequestPresenter<>();
        mPresenter.attachView(this);
    }

    @Override
    public void initData() {
    }
}
