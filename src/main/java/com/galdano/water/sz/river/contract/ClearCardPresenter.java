/*
 * Loads the 保洁工单 list with four filters as query parameters, replaces the held list in place and
 * calls initDataCompleted; the view reads the rows through getDatas.
 */
package com.galdano.water.sz.river.contract;

import com.galdano.water.base.mvp.BasePresenter;
import com.galdano.water.sz.mobilepatrol.model.SzHttp;
import com.galdano.water.sz.mobilepatrol.model.ViewRequest;
import com.galdano.water.sz.river.entity.ClearCardInfo;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 保洁工单列表: GET /patorl/get_all_clear_order, each non-empty filter narrowing the list.
 */
public class ClearCardPresenter extends BasePresenter<ClearCardContract.View> {
    private final List<ClearCardInfo> datas = new ArrayList<>();

    public List<ClearCardInfo> getDatas() {
        return datas;
    }

    public void getAllClearCard(String name, String status, String place, String chargename) {
        if (!isViewAttached()) return;
        Map<String, String> params = new HashMap<>();
        // All four keys are always put, whatever their values; a HashMap accepts null values.
        params.put("name", name);
        params.put("status", status);
        params.put("place", place);
        params.put("chargename", chargename);
        getView().showLoading();
        SzHttp.get("/patorl/get_all_clear_order", params, new TypeToken<List<ClearCardInfo>>() {
        }.getType(), new ViewRequest<List<ClearCardInfo>>(this) {
            @Override
            public void onSuccess(List<ClearCardInfo> list) {
                // Clearing and adding keeps the same list object, so an adapter built on getDatas
                // sees the new rows; a failed request never reaches here and leaves the old rows.
                datas.clear();
                datas.addAll(list);
                getView().initDataCompleted();
            }
        });
    }
}
