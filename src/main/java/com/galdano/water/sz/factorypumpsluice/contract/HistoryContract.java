/*
 * Pairs a history screen with its presenter: the presenter loads one plant's or station's readings
 * by id and date range. It then calls showData when rows came back and showBlankView when none
 * did.
 */
package com.galdano.water.sz.factorypumpsluice.contract;

import com.galdano.water.base.mvp.BaseView;

public interface HistoryContract {
    interface View extends BaseView {
        void showData();

        void showBlankView();
    }

    interface Presenter {
        void loadWaterHistory(int id, String start, String end);

        void loadPumpHistory(int id, String start, String end);
    }
}
