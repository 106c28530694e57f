package com.galdano.water.sz.querystatistics.contract;

import com.galdano.water.base.mvp.BaseView;

/**
 * The device, patrol and performance statistics.
 */
public interface StatisticsContract {
    interface View extends BaseView {
        void showData();
    }
}
