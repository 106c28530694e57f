package com.galdano.water.sz.factorypumpsluice.contract;

import com.galdano.water.base.mvp.BaseView;

/**
 * A list of water-quality monitor points (the monitor point screen shows it).
 */
public interface WaterQualityContract {
    interface View extends BaseView {
        void showData();
    }
}
