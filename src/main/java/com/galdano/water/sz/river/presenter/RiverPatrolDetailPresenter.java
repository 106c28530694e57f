/*
 * Fetches one river patrol order by id, keeps it in order and hands it to the view through
 * showOrder, so later callers can read the same object through getOrder.
 */
package com.galdano.water.sz.river.presenter;

import com.galdano.water.base.mvp.BasePresenter;
import com.galdano.water.sz.mobilepatrol.model.SzHttp;
import com.galdano.water.sz.mobilepatrol.model.ViewRequest;
import com.galdano.water.sz.river.contract.RiverPatrolDetailContract;
import com.galdano.water.sz.river.entity.RiverPatrolOrder;

import java.util.Collections;

/**
 * 河道巡查工单详情: GET /patorl/get_patrol_order (orderid).
 */
public class RiverPatrolDetailPresenter extends BasePresenter<RiverPatrolDetailContract.View> {
    /**
     * Null until a load succeeds; each success replaces it.
     */
    private RiverPatrolOrder order;

    public RiverPatrolOrder getOrder() {
        return order;
    }

    public void getRiverPatrolOrder(String orderid) {
        if (!isViewAttached()) return;
        getView().showLoading();
        // The requested id is not stored anywhere; only the returned order is kept.
        SzHttp.get("/patorl/get_patrol_order", Collections.singletonMap("orderid", orderid), RiverPatrolOrder.class, new ViewRequest<RiverPatrolOrder>(this) {
            @Override
            public void onSuccess(RiverPatrolOrder riverPatrolOrder) {
                order = riverPatrolOrder;
                getView().showOrder(order);
            }
        });
    }
}
