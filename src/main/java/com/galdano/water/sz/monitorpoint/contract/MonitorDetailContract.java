package com.galdano.water.sz.monitorpoint.contract;

import com.galdano.water.base.mvp.BaseView;

/**
 * A monitor point's detail (its latest readings) or its history.
 */
public interface MonitorDetailContract {
    interface View extends BaseView {
        void showData();
    }
}
