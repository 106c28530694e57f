package com.galdano.water.sz.emergency.contract;

import com.galdano.water.base.mvp.BaseView;

/**
 * A follow-up report tab of an emergency event: it shows the saved report and learns of a saved one.
 */
public interface EventReportContract {
    interface View<T> extends BaseView {
        void showData(T report);

        void reportSuccess();
    }
}
