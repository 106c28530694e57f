/*
 * getDevicePatrolOrders loads one user's orders; success carries no data, so the view reads the
 * presenter's list.
 */
package com.galdano.water.sz.device.contract;

import com.galdano.water.base.mvp.BaseView;

public interface DevicePatrolContract {
    interface View extends BaseView {
        void success();
    }

    interface Presenter {
        void getDevicePatrolOrders(String userId);
    }
}
