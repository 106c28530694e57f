/*
 * loadData filters by deviceName, supplyCorp and charge; showData carries no data to the view.
 */
package com.galdano.water.sz.device.contract;

import com.galdano.water.base.mvp.BaseView;

public interface FaultStaticsContract {
    interface View extends BaseView {
        void showData();
    }

    interface Presenter {
        void loadData(String deviceName, String supplyCorp, String charge);
    }
}
