package com.galdano.water.sz.river.activity;

import com.galdano.water.sz.river.presenter.GreenCardReportPresenter;

/**
 * 保洁工单反馈: the same form as the green-card report, posted to /patorl/add_clear_solution.
 */
public class ClearCardReportActivity extends GreenCardReportActivity {

    @Override
    protected void initPresenter() {
        mPresenter = new GreenCardReportPresenter("/patorl/add_clear_solution");
        mPresenter.attachView(this);
    }
}
