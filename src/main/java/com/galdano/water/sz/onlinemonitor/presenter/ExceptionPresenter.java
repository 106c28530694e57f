/*
 * A single list lives as long as the presenter. loadData fetches one status, refills the list and
 * calls showData. handle posts one id and calls handleSuccess, and leaves any reload to the view.
 */
package com.galdano.water.sz.onlinemonitor.presenter;

import com.galdano.water.base.mvp.SzRequestPresenter;
import com.galdano.water.sz.onlinemonitor.contract.ExceptionContract;
import com.galdano.water.sz.onlinemonitor.entity.ExceptionInfo;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Readings outside their targets' limits: pending (status "0"), handled ("1") or all (""); the list
 * is refilled in place. handle marks one handled.
 */
public class ExceptionPresenter extends SzRequestPresenter<ExceptionContract.View> {
    /**
     * The list is final and handed out by getDatas, so an adapter built over it sees every refill.
     * It must be refilled in place, never replaced.
     */
    private final List<ExceptionInfo> datas = new ArrayList<>();

    public List<ExceptionInfo> getDatas() {
        return datas;
    }

    public void loadData(String status) {
        get("/online/get_exception", params("status", status), new TypeToken<List<ExceptionInfo>>() {
        }.getType(), (List<ExceptionInfo> list) -> {
            refill(datas, list);
            getView().showData();
        });
    }

    public void handle(String id) {
        // The reply body is parsed as a plain Object and then ignored. Only the success callback
        // matters here.
        post("/online/handle_exception", params("id", id), Object.class, data -> getView().handleSuccess());
    }
}
