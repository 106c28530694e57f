/*
 * Posts a new river patrol order once a view is attached, showing loading first; on success it
 * shows a toast and calls addCompleted, and ViewRequest handles every other outcome.
 */
package com.galdano.water.sz.river.presenter;

import com.galdano.water.base.mvp.BasePresenter;
import com.galdano.water.sz.mobilepatrol.model.SzHttp;
import com.galdano.water.sz.mobilepatrol.model.ViewRequest;
import com.galdano.water.sz.river.contract.AddRiverPatrolContract;
import com.galdano.water.sz.river.entity.RiverPatrolOrder;
import com.galdano.water.util.ToastUtils;

/**
 * 新建河道巡查工单: POST /patorl/add_patrol_order with the order's fields.
 */
public class AddRiverPatrolPresenter extends BasePresenter<AddRiverPatrolContract.View> {

    /**
     * Does nothing, not even show loading, when no view is attached, so the order is never sent in
     * that case.
     */
    public void add(RiverPatrolOrder order) {
        if (!isViewAttached()) return;
        getView().showLoading();
        SzHttp.post("/patorl/add_patrol_order", SzHttp.params(order), null, new ViewRequest<String>(this) {
            @Override
            public void onSuccess(String s) {
                ToastUtils.showToast("创建成功");
                getView().addCompleted();
            }
        });
    }
}
