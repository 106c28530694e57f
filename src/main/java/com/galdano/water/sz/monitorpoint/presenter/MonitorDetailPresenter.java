/*
 * Loads a single monitor point into data, or its history into a list that is kept for its whole
 * life. Both callbacks end in the same showData. A view can therefore tell which load finished
 * only by which getter now has content. data stays null until loadData's response arrives.
 */
package com.galdano.water.sz.monitorpoint.presenter;

import com.galdano.water.base.mvp.SzRequestPresenter;
import com.galdano.water.sz.monitorpoint.contract.MonitorDetailContract;
import com.galdano.water.sz.monitorpoint.entity.MonitorPoint;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * A monitor point: loadData fetches it with its latest readings (getData), loadHistory its readings
 * over time, oldest first (getHistory). Both end in showData.
 */
public class MonitorDetailPresenter extends SzRequestPresenter<MonitorDetailContract.View> {
    private MonitorPoint data;
    /**
     * Final and refilled in place, so an adapter built on getHistory() keeps seeing the current
     * rows.
     */
    private final List<MonitorPoint> history = new ArrayList<>();

    public MonitorPoint getData() {
        return data;
    }

    public List<MonitorPoint> getHistory() {
        return history;
    }

    public void loadData(String monitorId) {
        get("/monitor/get_monitor", params("monitorId", monitorId), MonitorPoint.class, (MonitorPoint point) -> {
            // This replaces the previous point; nothing else is kept.
            data = point;
            getView().showData();
        });
    }

    public void loadHistory(String monitorId) {
        get("/monitor/get_monitor_history", params("monitorId", monitorId), new TypeToken<List<MonitorPoint>>() {
        }.getType(), (List<MonitorPoint> list) -> {
            // The old history is swapped for the new list in the same object.
            refill(history, list);
            getView().showData();
        });
    }
}
