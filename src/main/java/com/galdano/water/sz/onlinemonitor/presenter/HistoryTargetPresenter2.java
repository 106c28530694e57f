package com.galdano.water.sz.onlinemonitor.presenter;

import com.galdano.water.base.mvp.SzRequestPresenter;
import com.galdano.water.sz.onlinemonitor.contract.HistoryTargetContract2;
import com.galdano.water.sz.onlinemonitor.entity.HistoryInfo2;

/**
 * A station's readings between two times ("" leaves that end open). Until one arrives getDatasInfo
 * holds an empty history, never null.
 */
public class HistoryTargetPresenter2 extends SzRequestPresenter<HistoryTargetContract2.View> {
    private HistoryInfo2 datasInfo = new HistoryInfo2();

    public HistoryInfo2 getDatasInfo() {
        return datasInfo;
    }

    public void loadAllHistory(int stationId, String start, String end) {
        get("/online/get_history", params("monitorId", String.valueOf(stationId), "start_time", start, "end_time", end),
                HistoryInfo2.class, (HistoryInfo2 info) -> {
                    if (info != null) datasInfo = info;
                    getView().showData();
                });
    }
}
