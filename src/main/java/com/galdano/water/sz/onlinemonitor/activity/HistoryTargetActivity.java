/*
 * Turns the curves kept by HistoryTargetActivity2 into a list shown by HistoryTargetAdapter. Each
 * refresh rebuilds that list after the parent's refresh has updated sparseArray.
 */
package com.galdano.water.sz.onlinemonitor.activity;

import com.galdano.water.sz.onlinemonitor.entity.HistoryTargetDetailInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The history indicator screen of the home menu: HistoryTargetActivity2's curves, shown as a list
 * through HistoryTargetAdapter.
 */
public class HistoryTargetActivity extends HistoryTargetActivity2 {
    /**
     * Reused on every refresh and filled from sparseArray each time.
     */
    private final List<HistoryTargetDetailInfo> curves = new ArrayList<>();
    private HistoryTargetAdapter listAdapter;

    @Override
    public void initView() {
        super.initView();
        listAdapter = new HistoryTargetAdapter(curves, this);
        // This replaces whatever adapter the parent set on target_rv.
        target_rv.setAdapter(listAdapter);
    }

    @Override
    public void refresh() {
        super.refresh();
        // Clearing first keeps curves from a previous refresh from repeating.
        curves.clear();
        // valueAt walks the array in ascending key order, so the curves appear in key order.
        for (int i = 0; i < sparseArray.size(); i++) {
            curves.add(sparseArray.valueAt(i));
        }
        listAdapter.setDatas(curves);
    }
}
