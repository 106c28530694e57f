/*
 * Fetches the contents of a river patrol order and hands them to the view one at a time. Nothing
 * is kept here, so the view owns whatever it shows.
 */
package com.galdano.water.sz.river.presenter;

import com.galdano.water.base.mvp.BasePresenter;
import com.galdano.water.sz.mobilepatrol.model.SzHttp;
import com.galdano.water.sz.mobilepatrol.model.ViewRequest;
import com.galdano.water.sz.river.contract.RiverPatrolMapContract;
import com.galdano.water.sz.river.entity.OrderContent;
import com.google.gson.reflect.TypeToken;

import java.util.Collections;
import java.util.List;

/**
 * 巡河路径: GET /patorl/get_order_content (ids, comma-separated) and hands each to the map.
 */
public class RiverPatrolMapPresenter extends BasePresenter<RiverPatrolMapContract.View> {

    public void getOrderContentList(String ids) {
        if (!isViewAttached()) return;
        getView().showLoading();
        // ids goes out as a single parameter, for example "3,7,9", in the same comma-separated
        // form as RiverPatrolOrder's patrol_order_contentids.
        SzHttp.get("/patorl/get_order_content", Collections.singletonMap("ids", ids), new TypeToken<List<OrderContent>>() {
        }.getType(), new ViewRequest<List<OrderContent>>(this) {
            @Override
            public void onSuccess(List<OrderContent> contents) {
                // An empty list calls showData zero times.
                for (OrderContent content : contents) {
                    getView().showData(content);
                }
            }
        });
    }
}
