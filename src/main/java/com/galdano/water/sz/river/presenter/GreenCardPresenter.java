/*
 * Fetches the greening orders that match six filters into one list, which the view reads through
 * getDatas after initDataCompleted.
 */
package com.galdano.water.sz.river.presenter;

import com.galdano.water.base.mvp.BasePresenter;
import com.galdano.water.sz.mobilepatrol.model.SzHttp;
import com.galdano.water.sz.mobilepatrol.model.ViewRequest;
import com.galdano.water.sz.river.contract.GreenCardContract;
import com.galdano.water.sz.river.entity.GreenCardInfo;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 绿化工单列表: GET /patorl/get_all_green_order, each non-empty filter narrowing the list.
 */
public class GreenCardPresenter extends BasePresenter<GreenCardContract.View> {
    /**
     * Final and never replaced, only cleared and refilled, so a view can hold this same list, for
     * instance in an adapter, and see each new result.
     */
    private final List<GreenCardInfo> datas = new ArrayList<>();

    public List<GreenCardInfo> getDatas() {
        return datas;
    }

    public void getAllGreenCard(String greename, String status, String place, String greenchargename, String isbroken, String userid) {
        if (!isViewAttached()) return;
        // All six keys are always put, null filters included, since HashMap accepts null values;
        // how those values go out depends on SzHttp.get.
        Map<String, String> params = new HashMap<>();
        params.put("greename", greename);
        params.put("status", status);
        params.put("place", place);
        params.put("greenchargename", greenchargename);
        params.put("isbroken", isbroken);
        params.put("userid", userid);
        getView().showLoading();
        SzHttp.get("/patorl/get_all_green_order", params, new TypeToken<List<GreenCardInfo>>() {
        }.getType(), new ViewRequest<List<GreenCardInfo>>(this) {
            @Override
            public void onSuccess(List<GreenCardInfo> list) {
                // Clearing first makes each response replace the previous results rather than add
                // to them.
                datas.clear();
                datas.addAll(list);
                getView().initDataCompleted();
            }
        });
    }
}
