package com.galdano.water.sz.onlinemonitor.contract;

import com.galdano.water.base.mvp.BaseView;

/**
 * The history indicator curves of a station.
 */
public interface HistoryTargetContract2 {
    interface View extends BaseView {
        void showData();
    }
}
