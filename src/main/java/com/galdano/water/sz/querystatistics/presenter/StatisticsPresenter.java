/*
 * Three independent loads, each a parameterless GET that stores its result before calling back.
 * Because all three end in the same showData call, a view that starts several of them can only
 * tell them apart by which getter now holds data, so a screen should start just the load it shows.
 */
package com.galdano.water.sz.querystatistics.presenter;

import com.galdano.water.base.mvp.SzRequestPresenter;
import com.galdano.water.sz.querystatistics.contract.StatisticsContract;
import com.galdano.water.sz.querystatistics.entity.DeviceCount;
import com.galdano.water.sz.querystatistics.entity.ExamIndexData;
import com.galdano.water.sz.querystatistics.entity.PatrolStatisticsInfo;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * The statistics the server computes from its records: devices per area and facility type, patrol
 * totals, and the performance exam by index type. Each load ends in showData.
 */
public class StatisticsPresenter extends SzRequestPresenter<StatisticsContract.View> {
    private final List<DeviceCount> deviceCounts = new ArrayList<>();
    /**
     * patrolInfo and examIndexData stay null until their own load succeeds; read them only after
     * showData.
     */
    private PatrolStatisticsInfo patrolInfo;
    private ExamIndexData examIndexData;

    public List<DeviceCount> getDeviceCounts() {
        return deviceCounts;
    }

    public PatrolStatisticsInfo getPatrolInfo() {
        return patrolInfo;
    }

    public ExamIndexData getExamIndexData() {
        return examIndexData;
    }

    public void loadDeviceCount() {
        get("/statistics/device_count", params(), new TypeToken<List<DeviceCount>>() {
        }.getType(), (List<DeviceCount> list) -> {
            // deviceCounts is final, so refill fills the same list object and anything holding
            // getDeviceCounts sees the new rows.
            refill(deviceCounts, list);
            getView().showData();
        });
    }

    public void loadPatrol() {
        get("/statistics/patrol", params(), PatrolStatisticsInfo.class, (PatrolStatisticsInfo info) -> {
            patrolInfo = info;
            getView().showData();
        });
    }

    public void loadExamIndex() {
        get("/statistics/exam_index", params(), ExamIndexData.class, (ExamIndexData data) -> {
            examIndexData = data;
            getView().showData();
        });
    }
}
