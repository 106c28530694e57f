/*
 * Sends three independent requests under /device and passes each reply unchanged to the view
 * method for it. The presenter keeps no state between calls, so each result goes straight to the
 * screen.
 */
package com.galdano.water.sz.factorypumpsluice.presenter;

import com.galdano.water.base.mvp.SzRequestPresenter;
import com.galdano.water.sz.factorypumpsluice.contract.PurchaseContract;
import com.galdano.water.sz.river.entity.PurchaseInfo;
import com.google.gson.reflect.TypeToken;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 设备采购（安装）记录: the filtered list, one record, and deleting one.
 */
public class PurchasePresenter extends SzRequestPresenter<PurchaseContract.View> implements PurchaseContract.Presenter {

    @Override
    public void getPurchase(String deviceID, String deviceName, String supplyCorp) {
        Map<String, String> params = new HashMap<>();
        // Each filter is sent under its own key; HashMap allows null values, so a missing filter
        // reaches get as null.
        params.put("deviceID", deviceID);
        params.put("deviceName", deviceName);
        params.put("supplyCorp", supplyCorp);
        get("/device/get_install", params, new TypeToken<List<PurchaseInfo>>() {
        }.getType(), (List<PurchaseInfo> list) -> getView().onSuccess(list));
    }

    @Override
    public void getPurchaseById(String id) {
        get("/device/get_install_by_id", Collections.singletonMap("id", id), PurchaseInfo.class,
                (PurchaseInfo info) -> getView().OnSuccessGetPurchaseById(info));
    }

    /** The reply is the number of records deleted. */
    @Override
    public void deletePurchaseById(String id) {
        // The id travels under the key "ids" in a POST, and the reply is parsed as a plain String.
        post("/device/delete_install", Collections.singletonMap("ids", id), String.class,
                (String ret) -> getView().OnSuccessDeleteByIdPurchase(ret));
    }
}
