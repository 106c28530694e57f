/*
 * The content_ids field is only a holder for callers; the request sends the ids argument under the
 * key ids, not this field, and parses the reply as a list of OrderContent.
 */
package com.galdano.water.sz.device.presenter;

import com.galdano.water.base.mvp.SzRequestPresenter;
import com.galdano.water.sz.device.contract.DevicePatrolMapContract;
import com.galdano.water.sz.river.entity.OrderContent;
import com.google.gson.reflect.TypeToken;

import java.util.Collections;
import java.util.List;

/**
 * The patrol contents (paths) of an order, handed to the map one by one.
 */
public class DevicePatrolMapPresenter extends SzRequestPresenter<DevicePatrolMapContract.View> implements DevicePatrolMapContract.Presenter {
    private String content_ids;

    public String getContent_ids() {
        return content_ids;
    }

    public void setContent_ids(String content_ids) {
        this.content_ids = content_ids;
    }

    @Override
    public void getOrderContentList(String ids) {
        get("/patorl/get_order_content", Collections.singletonMap("ids", ids), new TypeToken<List<OrderContent>>() {
        }.getType(), (List<OrderContent> contents) -> {
            // An empty list makes no view calls, so the map is left as it was.
            for (OrderContent content : contents) {
                getView().showOrderContent(content);
            }
        });
    }
}
