/*
 * Reuses PumpAlarmFragment's screen but builds the presenter with type "water", so alarms come
 * from /factory/get_water_alarm instead of the pump path.
 */
package com.galdano.water.sz.factorypumpsluice.activity;

import com.galdano.water.sz.factorypumpsluice.presenter.PumpAlarmPresenter;

/**
 * 水厂报警数据: PumpAlarmFragment over the water plants' alarms.
 */
public class WaterAlarmFragment extends PumpAlarmFragment {

    @Override
    protected void initPresenter() {
        mPresenter = new PumpAlarmPresenter("water");
        mPresenter.attachView(this);
    }
}
