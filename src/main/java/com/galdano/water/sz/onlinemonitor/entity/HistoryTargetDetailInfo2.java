/*
 * Each accessor forwards to the parent's, so getData and getDatas read the same list, and getYData
 * and getDatasY the same labels.
 */
package com.galdano.water.sz.onlinemonitor.entity;

import java.util.List;

/**
 * HistoryTargetDetailInfo under the names the second history screen uses.
 */
public class HistoryTargetDetailInfo2 extends HistoryTargetDetailInfo {

    public List<TargetInfo> getData() {
        return getDatas();
    }

    public void setData(List<TargetInfo> data) {
        setDatas(data);
    }

    public List<String> getYData() {
        return getDatasY();
    }

    public void setYData(List<String> yData) {
        setDatasY(yData);
    }
}
