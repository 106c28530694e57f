/*
 * Callbacks the monitor target list screen gets from its presenter.
 */
package com.galdano.water.sz.monitorpoint.contract;

import com.galdano.water.base.mvp.BaseView;

/**
 * The monitor target list.
 */
public interface MonitorTargetContract {
    interface View extends BaseView {
        void loadDataCompleted();

        void search();
    }
}
