/*
 * Callback telling the event list's view to redraw after a reload.
 */
package com.galdano.water.sz.emergency.contract;

import com.galdano.water.base.mvp.BaseView;

/**
 * The emergency event list.
 */
public interface EmergencyEventContract {
    interface View extends BaseView {
        void showData();
    }
}
