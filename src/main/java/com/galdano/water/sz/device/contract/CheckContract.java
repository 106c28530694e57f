/*
 * getChecks filters acceptance records by deviceID, deviceName and accepter, and the view receives
 * the matches through showChecks.
 */
package com.galdano.water.sz.device.contract;

import com.galdano.water.base.mvp.BaseView;
import com.galdano.water.sz.device.entity.CheckInfo;

import java.util.List;

public interface CheckContract {
    interface View extends BaseView {
        void showChecks(List<CheckInfo> checks);
    }

    interface Presenter {
        void getChecks(String deviceID, String deviceName, String accepter);
    }
}
