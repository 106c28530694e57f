package com.galdano.water.sz.emergency.presenter;

import com.galdano.water.sz.emergency.entity.FinalReport;

/**
 * Loads and saves the final report of an emergency event (the server's fourth event).
 */
public class FinalReportPresenter extends EventReportPresenter<FinalReport> {
    public FinalReportPresenter() {
        super("fourthevent", FinalReport.class);
    }
}
