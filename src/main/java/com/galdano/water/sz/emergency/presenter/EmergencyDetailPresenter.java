/*
 * Fetches a single event and passes the parsed EmergencyInfo to the view.
 */
package com.galdano.water.sz.emergency.presenter;

import com.galdano.water.base.mvp.SzRequestPresenter;
import com.galdano.water.sz.emergency.contract.EmergencyDetailContract;
import com.galdano.water.sz.emergency.entity.EmergencyInfo;

/**
 * Loads one emergency event by its id.
 */
public class EmergencyDetailPresenter extends SzRequestPresenter<EmergencyDetailContract.View> {

    /**
     * The id is sent as "firsteventid" to GET /accident/get_firstevent.
     */
    public void loadData(String firsteventid) {
        get("/accident/get_firstevent", params("firsteventid", firsteventid), EmergencyInfo.class,
                (EmergencyInfo info) -> getView().showData(info));
    }
}
