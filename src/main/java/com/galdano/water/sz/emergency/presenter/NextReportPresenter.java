package com.galdano.water.sz.emergency.presenter;

import com.galdano.water.sz.emergency.entity.NextReport;

/**
 * Loads and saves the next report of an emergency event (the server's third event).
 */
public class NextReportPresenter extends EventReportPresenter<NextReport> {
    public NextReportPresenter() {
        super("thirdevent", NextReport.class);
    }
}
