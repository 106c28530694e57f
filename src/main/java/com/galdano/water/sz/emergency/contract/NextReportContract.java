package com.galdano.water.sz.emergency.contract;

import com.galdano.water.sz.emergency.entity.NextReport;

/**
 * The next report tab (the server's third event).
 */
public interface NextReportContract {
    interface View extends EventReportContract.View<NextReport> {
    }
}
