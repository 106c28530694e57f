/*
 * Fetches one fault statistics record with GET /device/get_fault_by_id, sending the given id as
 * "id", and hands the parsed FaultStaticsInfo to the view's showData.
 */
package com.galdano.water.sz.device.presenter;

import com.galdano.water.base.mvp.SzRequestPresenter;
import com.galdano.water.sz.device.contract.FaultStaticsDetailContract;
import com.galdano.water.sz.device.entity.FaultStaticsInfo;

import java.util.Collections;

public class FaultStaticsDetailPresenter extends SzRequestPresenter<FaultStaticsDetailContract.View> implements FaultStaticsDetailContract.Presenter {

    @Override
    public void loadData(String questionId) {
        get("/device/get_fault_by_id", Collections.singletonMap("id", questionId), FaultStaticsInfo.class,
                (FaultStaticsInfo info) -> getView().showData(info));
    }
}
