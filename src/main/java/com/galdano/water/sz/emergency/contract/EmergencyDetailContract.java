package com.galdano.water.sz.emergency.contract;

import com.galdano.water.sz.emergency.entity.EmergencyInfo;
import com.galdano.water.base.mvp.BaseView;

/**
 * The detail tab of an emergency event.
 */
public interface EmergencyDetailContract {
    interface View extends BaseView {
        void showData(EmergencyInfo info);
    }
}
