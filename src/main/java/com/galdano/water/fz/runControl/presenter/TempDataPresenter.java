package com.galdano.water.fz.runControl.presenter;

import com.galdano.water.fz.mvp.presenter.ServerPresenter;
import com.galdano.water.fz.runControl.contract.TempDataContract;
import com.galdano.water.fz.runControl.entity.TempData;

public class TempDataPresenter extends ServerPresenter<TempDataContract.View> {

    /** The set points of the station with code bnm ("MZZBZ", "YQJL02"…). */
    public void getTempData(String bnm) {
        get("/device/tempdata", params("bnm", bnm), TempData.class, true,
                (TempData data) -> getView().success(data));
    }
}
