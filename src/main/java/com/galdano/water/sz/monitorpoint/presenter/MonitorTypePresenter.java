package com.galdano.water.sz.monitorpoint.presenter;

import com.galdano.water.base.mvp.SzRequestPresenter;
import com.galdano.water.sz.monitorpoint.contract.MonitorTypeContract;
import com.galdano.water.sz.monitorpoint.entity.MonitorTypeInfo;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * The monitor types whose name or code holds the keyword (all for ""); the list is refilled in
 * place. Checked rows are kept in getSelectedDatas; isShow: whether rows show their check box.
 */
public class MonitorTypePresenter extends SzRequestPresenter<MonitorTypeContract.View> {
    private final List<MonitorTypeInfo> datas = new ArrayList<>();
    private final List<MonitorTypeInfo> selectedDatas = new ArrayList<>();

    public List<MonitorTypeInfo> getDatas() {
        return datas;
    }

    public List<MonitorTypeInfo> getSelectedDatas() {
        return selectedDatas;
    }

    public boolean isShow() {
        return false;
    }

    public void loadData(String keyword) {
        get("/monitor/get_all_monitortype", params("limit", "0", "keyword", keyword), new TypeToken<List<MonitorTypeInfo>>() {
        }.getType(), (List<MonitorTypeInfo> list) -> {
            refill(datas, list);
            getView().loadDataCompleted();
        });
    }
}
