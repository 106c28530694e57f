package com.galdano.water.sz.emergency.contract;

import com.galdano.water.base.mvp.BaseView;

/**
 * A list of users of the emergency command groups (here the experts).
 */
public interface EmergencyExpertContract {
    interface View extends BaseView {
        void showData();
    }
}
