package com.galdano.water.sz.monitorpoint.presenter;

import com.galdano.water.base.mvp.SzRequestPresenter;
import com.galdano.water.sz.factorypumpsluice.contract.WaterQualityContract;
import com.galdano.water.sz.monitorpoint.entity.MonitorPoint;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * The monitor points with their latest readings, filtered by name (a part of it), code, type,
 * status and the collected flag; an empty filter matches all. getDatas() is one list, refilled.
 */
public class MonitorPointPresenter extends SzRequestPresenter<WaterQualityContract.View> {
    private final List<MonitorPoint> datas = new ArrayList<>();

    public List<MonitorPoint> getDatas() {
        return datas;
    }

    public void getMonitoLists(String monitorName, String monitorCode, String monitorTypeid, String monitorStatus, String isCollect) {
        get("/monitor/get_all_monitor", params("monitorName", monitorName, "monitorCode", monitorCode, "monitorTypeid", monitorTypeid,
                "monitorStatus", monitorStatus, "is_collect", isCollect), new TypeToken<List<MonitorPoint>>() {
        }.getType(), (List<MonitorPoint> list) -> {
            refill(datas, list);
            getView().showData();
        });
    }
}
