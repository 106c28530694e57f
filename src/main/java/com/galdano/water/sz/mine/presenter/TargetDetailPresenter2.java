/*
 * Keeps the last live values and history for the view. Each load stores its result in a field and
 * then calls the matching show method, which reads the result back through getOnlineInfo or
 * getHistoryInfo.
 */
package com.galdano.water.sz.mine.presenter;

import com.galdano.water.base.mvp.SzRequestPresenter;
import com.galdano.water.sz.mine.contract.TargetDetailContract2;
import com.galdano.water.sz.onlinemonitor.entity.HistoryInfo2;
import com.galdano.water.sz.onlinemonitor.entity.OnlineInfo;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * A monitor point's live values (by its code) and its readings between two days (by its id).
 */
public class TargetDetailPresenter2 extends SzRequestPresenter<TargetDetailContract2.View> {
    /**
     * Null until a live load returns a non-empty list, so getOnlineInfo can return null before
     * then.
     */
    private OnlineInfo onlineInfo;
    /**
     * Starts as an empty HistoryInfo2, so the view can read it before any history arrives.
     */
    private HistoryInfo2 historyInfo = new HistoryInfo2();

    public OnlineInfo getOnlineInfo() {
        return onlineInfo;
    }

    public HistoryInfo2 getHistoryInfo() {
        return historyInfo;
    }

    public void loadOnlineTarget(String monitorCode) {
        get("/online/get_online_target", params("monitorCode", monitorCode), new TypeToken<List<OnlineInfo>>() {
        }.getType(), (List<OnlineInfo> list) -> {
            // Only the first entry is kept. An empty list leaves the old value in place and skips
            // showOnlineTarget.
            if (!list.isEmpty()) {
                onlineInfo = list.get(0);
                getView().showOnlineTarget();
            }
        });
    }

    public void loadHistoryTarget(int monitorId, String startDay, String endDay) {
        get("/online/get_history", params("monitorId", String.valueOf(monitorId), "start_time", startDay, "end_time", endDay),
                HistoryInfo2.class, (HistoryInfo2 info) -> {
                    // A null reply keeps the previous history, yet the view is still told to
                    // redraw.
                    if (info != null) historyInfo = info;
                    getView().showHistoryTarget();
                });
    }
}
