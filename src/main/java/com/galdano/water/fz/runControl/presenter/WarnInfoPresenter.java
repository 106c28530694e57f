package com.galdano.water.fz.runControl.presenter;

import com.galdano.water.fz.mvp.presenter.ServerPresenter;
import com.galdano.water.fz.runControl.contract.WarnInfoContract;
import com.galdano.water.fz.runControl.entity.WarmInfo;

public class WarnInfoPresenter extends ServerPresenter<WarnInfoContract.View> {

    /**
     * The entries of station bnm from start to end ("yyyy-MM-dd HH:mm:ss"), newest first; type "1"
     * the run log, "2" the alarms.
     */
    public void getWarnInfos(String bnm, String type, String start, String end) {
        get("/device/warn/list", params("bnm", bnm, "type", type, "start", start, "end", end), WarmInfo.class, true,
                (WarmInfo data) -> getView().success(data));
    }
}
