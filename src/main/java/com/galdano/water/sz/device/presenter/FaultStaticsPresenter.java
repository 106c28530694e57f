/*
 * Sends the three filters to /device/get_fault_statics and copies the returned list into the held
 * list. It then calls showData, so the view reads the list through getDatas.
 */
package com.galdano.water.sz.device.presenter;

import com.galdano.water.base.mvp.SzRequestPresenter;
import com.galdano.water.sz.device.contract.FaultStaticsContract;
import com.galdano.water.sz.device.entity.FaultStaticsInfo;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Fault statistics filtered on the server; the list instance stays the same, only its contents
 * change.
 */
public class FaultStaticsPresenter extends SzRequestPresenter<FaultStaticsContract.View> implements FaultStaticsContract.Presenter {
    /**
     * This instance is never replaced, so an adapter holding it sees every reload.
     */
    private final List<FaultStaticsInfo> datas = new ArrayList<>();

    public List<FaultStaticsInfo> getDatas() {
        return datas;
    }

    @Override
    public void loadData(String deviceName, String supplyCorp, String charge) {
        // All three filters are always sent, and a null filter goes in as a null value.
        Map<String, String> params = new HashMap<>();
        params.put("deviceName", deviceName);
        params.put("supplyCorp", supplyCorp);
        params.put("charge", charge);
        get("/device/get_fault_statics", params, new TypeToken<List<FaultStaticsInfo>>() {
        }.getType(), (List<FaultStaticsInfo> list) -> {
            // Clearing before adding makes each reply replace the old rows instead of appending to
            // them.
            datas.clear();
            datas.addAll(list);
            getView().showData();
        });
    }
}
