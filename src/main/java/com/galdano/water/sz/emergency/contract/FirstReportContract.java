package com.galdano.water.sz.emergency.contract;

import com.galdano.water.sz.emergency.entity.FirstReport;

/**
 * The first report tab (the server's second event).
 */
public interface FirstReportContract {
    interface View extends EventReportContract.View<FirstReport> {
    }
}
