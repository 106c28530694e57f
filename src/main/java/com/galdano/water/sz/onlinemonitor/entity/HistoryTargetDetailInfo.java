package com.galdano.water.sz.onlinemonitor.entity;

import java.util.List;

/**
 * One indicator curve: its points, the y-axis labels (from the lowest up) and its name.
 */
public class HistoryTargetDetailInfo {
    private List<String> datasY;
    private List<TargetInfo> datas;
    private String name;

    public List<String> getDatasY() {
        return datasY;
    }

    public void setDatasY(List<String> datasY) {
        this.datasY = datasY;
    }

    public List<TargetInfo> getDatas() {
        return datas;
    }

    public void setDatas(List<TargetInfo> datas) {
        this.datas = datas;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
