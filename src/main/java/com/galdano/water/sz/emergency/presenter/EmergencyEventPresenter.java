package com.galdano.water.sz.emergency.presenter;

import com.galdano.water.base.mvp.SzRequestPresenter;
import com.galdano.water.sz.emergency.contract.EmergencyEventContract;
import com.galdano.water.sz.emergency.entity.EmergencyInfo;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * The emergency events whose name, spot or type holds the keyword (all for an empty one). The list
 * is filled in place, so an adapter built over getDatas() shows each result.
 */
public class EmergencyEventPresenter extends SzRequestPresenter<EmergencyEventContract.View> {
    private final List<EmergencyInfo> datas = new ArrayList<>();

    public List<EmergencyInfo> getDatas() {
        return datas;
    }

    public void loadData(String keyword) {
        get("/accident/get_all_firstevent", params("keyword", keyword), new TypeToken<List<EmergencyInfo>>() {
        }.getType(), (List<EmergencyInfo> list) -> {
            refill(datas, list);
            getView().showData();
        });
    }
}
