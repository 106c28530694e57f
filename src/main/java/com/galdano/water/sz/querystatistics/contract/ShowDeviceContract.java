package com.galdano.water.sz.querystatistics.contract;

import com.galdano.water.base.mvp.BaseView;

/**
 * The devices of an area of one facility type.
 */
public interface ShowDeviceContract {
    interface View extends BaseView {
        void showData();
    }
}
