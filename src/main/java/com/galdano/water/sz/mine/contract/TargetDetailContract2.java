package com.galdano.water.sz.mine.contract;

import com.galdano.water.base.mvp.BaseView;

/**
 * One indicator of a monitor point, its live value and its history.
 */
public interface TargetDetailContract2 {
    interface View extends BaseView {
        void showOnlineTarget();
        void showHistoryTarget();
    }
}
