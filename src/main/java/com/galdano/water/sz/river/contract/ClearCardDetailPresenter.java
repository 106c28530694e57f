/*
 * Fetches one 保洁工单 by id: it shows the loading state, stores the result, then calls showData, and
 * the view reads the order back through getData.
 */
package com.galdano.water.sz.river.contract;

import com.galdano.water.base.mvp.BasePresenter;
import com.galdano.water.sz.mobilepatrol.model.SzHttp;
import com.galdano.water.sz.mobilepatrol.model.ViewRequest;
import com.galdano.water.sz.river.entity.ClearCardInfo;

import java.util.Collections;

/**
 * 保洁工单详情: GET /patorl/get_clear_order (id).
 */
public class ClearCardDetailPresenter extends BasePresenter<ClearCardDetailContract.View> {
    private ClearCardInfo data;

    public ClearCardInfo getData() {
        return data;
    }

    public void loadData(String id) {
        // Without an attached view nothing is requested, so a call after detach does nothing.
        if (!isViewAttached()) return;
        getView().showLoading();
        // Only onSuccess is overridden here; every other outcome is left to ViewRequest, which is
        // given this presenter.
        SzHttp.get("/patorl/get_clear_order", Collections.singletonMap("id", id), ClearCardInfo.class, new ViewRequest<ClearCardInfo>(this) {
            @Override
            public void onSuccess(ClearCardInfo info) {
                data = info;
                getView().showData();
            }
        });
    }
}
