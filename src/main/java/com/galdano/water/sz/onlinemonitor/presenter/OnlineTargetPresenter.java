/*
 * loadData fetches every online station with no parameters, refills the held list in place and
 * then tells the view to redraw.
 */
package com.galdano.water.sz.onlinemonitor.presenter;

import com.galdano.water.base.mvp.SzRequestPresenter;
import com.galdano.water.sz.onlinemonitor.contract.OnlineTargetContract;
import com.galdano.water.sz.onlinemonitor.entity.OnlineInfo;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * The stations online with their latest indicator values; the list is refilled in place.
 */
public class OnlineTargetPresenter extends SzRequestPresenter<OnlineTargetContract.View> {
    /**
     * The list is final, so a view that took it through getDatas keeps seeing the current contents
     * after each refill.
     */
    private final List<OnlineInfo> datas = new ArrayList<>();

    public List<OnlineInfo> getDatas() {
        return datas;
    }

    public void loadData() {
        get("/online/get_online_target", params(), new TypeToken<List<OnlineInfo>>() {
        }.getType(), (List<OnlineInfo> list) -> {
            refill(datas, list);
            getView().showData();
        });
    }
}
