/*
 * getChecks sends its three filters to /device/get_check and hands the resulting CheckInfo list to
 * the attached view's showChecks.
 */
package com.galdano.water.sz.device.presenter;

import com.galdano.water.base.mvp.SzRequestPresenter;
import com.galdano.water.sz.device.contract.CheckContract;
import com.galdano.water.sz.device.entity.CheckInfo;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 验收记录, filtered on the server.
 */
public class CheckPresenter extends SzRequestPresenter<CheckContract.View> implements CheckContract.Presenter {

    @Override
    public void getChecks(String deviceID, String deviceName, String accepter) {
        // All three keys go into the map on every call, empty strings included. For example,
        // deviceName "pump" alone gives deviceID "", deviceName "pump" and accepter "".
        Map<String, String> params = new HashMap<>();
        params.put("deviceID", deviceID);
        params.put("deviceName", deviceName);
        params.put("accepter", accepter);
        get("/device/get_check", params, new TypeToken<List<CheckInfo>>() {
        }.getType(), (List<CheckInfo> list) -> getView().showChecks(list));
    }
}
