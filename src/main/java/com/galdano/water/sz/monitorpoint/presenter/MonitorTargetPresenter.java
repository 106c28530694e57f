package com.galdano.water.sz.monitorpoint.presenter;

import com.galdano.water.base.mvp.SzRequestPresenter;
import com.galdano.water.sz.monitorpoint.contract.MonitorTargetContract;
import com.galdano.water.sz.monitorpoint.entity.MonitorTargetInfo;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * The monitor targets whose name or code holds the keyword, of a monitor type (all for ""). The
 * list is refilled in place. isShow: whether rows show their choose box (no screen chooses yet).
 */
public class MonitorTargetPresenter extends SzRequestPresenter<MonitorTargetContract.View> {
    private final List<MonitorTargetInfo> datas = new ArrayList<>();

    public List<MonitorTargetInfo> getDatas() {
        return datas;
    }

    public boolean isShow() {
        return false;
    }

    public void loadData(String keyword, String monitorTypeId) {
        get("/monitor/get_all_monitorarm", params("keyword", keyword, "monitorTypeId", monitorTypeId), new TypeToken<List<MonitorTargetInfo>>() {
        }.getType(), (List<MonitorTargetInfo> list) -> {
            refill(datas, list);
            getView().loadDataCompleted();
        });
    }
}
