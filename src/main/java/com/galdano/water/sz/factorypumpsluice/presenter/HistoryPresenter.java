/*
 * Both history loads go through one private load that builds the id, start and end parameters.
 * Each kind keeps its own list, which every reply clears and refills. Once refilled, the view is
 * told showData or showBlankView. The view reads the rows back through getWaterInfos or
 * getPumpInfos, which return the same list objects on every call.
 */
package com.galdano.water.sz.factorypumpsluice.presenter;

import com.galdano.water.base.mvp.SzRequestPresenter;
import com.galdano.water.sz.factorypumpsluice.contract.HistoryContract;
import com.galdano.water.sz.factorypumpsluice.entity.PumpInfo;
import com.galdano.water.sz.factorypumpsluice.entity.WaterInfo;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The readings of one water plant ("water") or pump station ("pump") between two days; empty days
 * mean no bound.
 */
public class HistoryPresenter extends SzRequestPresenter<HistoryContract.View> implements HistoryContract.Presenter {
    private String type = "";
    /**
     * Final and refilled in place, so a reference the view took earlier still sees the latest
     * reply.
     */
    private final List<WaterInfo> waterInfos = new ArrayList<>();
    private final List<PumpInfo> pumpInfos = new ArrayList<>();

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<WaterInfo> getWaterInfos() {
        return waterInfos;
    }

    public List<PumpInfo> getPumpInfos() {
        return pumpInfos;
    }

    @Override
    public void loadWaterHistory(int id, String start, String end) {
        load("/factory/get_water_history", id, start, end, new TypeToken<List<WaterInfo>>() {
        }.getType(), waterInfos);
    }

    @Override
    public void loadPumpHistory(int id, String start, String end) {
        load("/factory/get_pump_history", id, start, end, new TypeToken<List<PumpInfo>>() {
        }.getType(), pumpInfos);
    }

    private <T> void load(String path, int id, String start, String end, Type type, final List<T> into) {
        Map<String, String> params = new HashMap<>();
        // The id goes out as text; start and end are sent as given, empty strings included.
        params.put("id", String.valueOf(id));
        params.put("start", start);
        params.put("end", end);
        get(path, params, type, (List<T> list) -> {
            // Clearing first makes a new range replace the old rows instead of appending to them.
            // An empty reply leaves the list empty and shows the blank view.
            into.clear();
            into.addAll(list);
            if (into.isEmpty()) {
                getView().showBlankView();
            } else {
                getView().showData();
            }
        });
    }
}
