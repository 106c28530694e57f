/*
 * Loads three things, each with its own GET and in any order: the river list, one river's totals,
 * and that river's report list. Each callback replaces the stored data and then tells the view,
 * which reads it back through the getters. The two lists are final and refill has to change them
 * in place, so an adapter given a list once sees the new contents.
 */
package com.galdano.water.sz.querystatistics.presenter;

import com.galdano.water.base.mvp.SzRequestPresenter;
import com.galdano.water.sz.querystatistics.contract.ReportStatisticsContract;
import com.galdano.water.sz.querystatistics.entity.ReportStatisticsInfo;
import com.galdano.water.sz.querystatistics.entity.RiverInfo;
import com.galdano.water.sz.querystatistics.entity.TaskInfo;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Complaint reports about a river between two times ("" leaves an end open): the rivers (showRiver
 * only when there is one), the river's totals, and its reports of a status (-1 for all), at most
 * limit of them, newest first.
 */
public class ReportStatisticsPresenter extends SzRequestPresenter<ReportStatisticsContract.View> {
    private final List<RiverInfo> riverInfos = new ArrayList<>();
    /**
     * Null until the first loadReportData succeeds.
     */
    private ReportStatisticsInfo reportInfo;
    private final List<TaskInfo> datas = new ArrayList<>();

    public List<RiverInfo> getRiverInfos() {
        return riverInfos;
    }

    public ReportStatisticsInfo getReportInfo() {
        return reportInfo;
    }

    public List<TaskInfo> getDatas() {
        return datas;
    }

    public void loadAllRiver() {
        get("/patorl/get_all_watername", params(), new TypeToken<List<RiverInfo>>() {
        }.getType(), (List<RiverInfo> list) -> {
            refill(riverInfos, list);
            // An empty river list calls nothing on the view, so it keeps whatever it showed
            // before.
            if (!riverInfos.isEmpty()) getView().showRiver();
        });
    }

    /**
     * waterId is sent as a decimal string, e.g. 12 becomes "12".
     */
    public void loadReportData(int waterId, String start, String end) {
        get("/statistics/report", params("water_id", String.valueOf(waterId), "start_time", start, "end_time", end),
                ReportStatisticsInfo.class, (ReportStatisticsInfo info) -> {
                    reportInfo = info;
                    getView().showReportInfo();
                });
    }

    /**
     * status 5 with limit 20 asks for at most 20 handled reports. Unlike loadAllRiver, showData is
     * called even when the list comes back empty.
     */
    public void loadData(int waterId, String start, String end, int status, int limit) {
        get("/statistics/report_list", params("water_id", String.valueOf(waterId), "start_time", start, "end_time", end,
                "status", String.valueOf(status), "limit", String.valueOf(limit)), new TypeToken<List<TaskInfo>>() {
        }.getType(), (List<TaskInfo> list) -> {
            refill(datas, list);
            getView().showData();
        });
    }
}
