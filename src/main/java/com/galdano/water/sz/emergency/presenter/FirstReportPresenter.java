package com.galdano.water.sz.emergency.presenter;

import com.galdano.water.sz.emergency.entity.FirstReport;

/**
 * Loads and saves the first report of an emergency event (the server's second event).
 */
public class FirstReportPresenter extends EventReportPresenter<FirstReport> {
    public FirstReportPresenter() {
        super("secondevent", FirstReport.class);
    }
}
