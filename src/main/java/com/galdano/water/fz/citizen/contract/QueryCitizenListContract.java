/*
 * The view side of the citizen-list query, which receives the parsed reply through success.
 */
package com.galdano.water.fz.citizen.contract;

import com.galdano.water.fz.citizen.entity.CitizenReportInfo;
import com.galdano.water.fz.mvp.base.BaseView;

public interface QueryCitizenListContract {
    interface View extends BaseView {
        void success(CitizenReportInfo result);
    }
}
