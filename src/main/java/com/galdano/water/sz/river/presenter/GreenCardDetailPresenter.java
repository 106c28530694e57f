/*
 * Loads one greening order by its id, keeps it in data and then tells the view to showData. The
 * view reads the order back through getData instead of receiving it as an argument.
 */
package com.galdano.water.sz.river.presenter;

import com.galdano.water.base.mvp.BasePresenter;
import com.galdano.water.sz.mobilepatrol.model.SzHttp;
import com.galdano.water.sz.mobilepatrol.model.ViewRequest;
import com.galdano.water.sz.river.contract.GreenCardDetailContract;
import com.galdano.water.sz.river.entity.GreenCardInfo;

import java.util.Collections;

/**
 * 绿化工单详情: GET /patorl/get_green_order (greenid).
 */
public class GreenCardDetailPresenter extends BasePresenter<GreenCardDetailContract.View> {
    private GreenCardInfo data;

    /**
     * Null until the first successful load; each later load replaces it.
     */
    public GreenCardInfo getData() {
        return data;
    }

    /**
     * A null greenid is still sent as the single parameter, since singletonMap accepts null.
     */
    public void loadData(String greenid) {
        if (!isViewAttached()) return;
        getView().showLoading();
        SzHttp.get("/patorl/get_green_order", Collections.singletonMap("greenid", greenid), GreenCardInfo.class, new ViewRequest<GreenCardInfo>(this) {
            @Override
            public void onSuccess(GreenCardInfo info) {
                data = info;
                getView().showData();
            }
        });
    }
}
