/*
 * Sends one target id as the "ids" parameter and ignores the reply body; the view hears only
 * deleteSuccess.
 */
package com.galdano.water.sz.monitorpoint.presenter;

import com.galdano.water.base.mvp.SzRequestPresenter;
import com.galdano.water.sz.monitorpoint.contract.MonitorTargetDetailContract;

/**
 * Deletes a monitor target (the request DeleteMonitorParamsDialog also sends).
 */
public class MonitorTargetDetailPresenter extends SzRequestPresenter<MonitorTargetDetailContract.View> {

    public void delete(String monitorArmId) {
        post("/monitor/delete_monitorarm", params("ids", monitorArmId), Object.class, data -> getView().deleteSuccess());
    }
}
