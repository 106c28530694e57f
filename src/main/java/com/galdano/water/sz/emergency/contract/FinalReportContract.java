package com.galdano.water.sz.emergency.contract;

import com.galdano.water.sz.emergency.entity.FinalReport;

/**
 * The final report tab (the server's fourth event).
 */
public interface FinalReportContract {
    interface View extends EventReportContract.View<FinalReport> {
    }
}
