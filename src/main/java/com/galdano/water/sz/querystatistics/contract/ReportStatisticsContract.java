package com.galdano.water.sz.querystatistics.contract;

import com.galdano.water.base.mvp.BaseView;

/**
 * Complaint report statistics: the rivers, a river's totals and its reports.
 */
public interface ReportStatisticsContract {
    interface View extends BaseView {
        void showRiver();

        void showReportInfo();

        void showData();
    }
}
