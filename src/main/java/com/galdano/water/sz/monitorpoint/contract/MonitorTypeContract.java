/*
 * Callbacks the monitor type list screen gets from its presenter.
 */
package com.galdano.water.sz.monitorpoint.contract;

import com.galdano.water.base.mvp.BaseView;

/**
 * The monitor type list.
 */
public interface MonitorTypeContract {
    interface View extends BaseView {
        void loadDataCompleted();

        void search();
    }
}
