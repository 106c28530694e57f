package com.galdano.water.sz.home.entity;

import com.galdano.water.sz.onlinemonitor.entity.TargetInfo;

import java.util.List;

/**
 * One water-quality chart of the home page: its name, the y axis labels (lowest first) and the
 * readings in time order.
 */
public class RiverMonitorInfo {
    private String name;
    private List<String> datasY;
    private List<TargetInfo> datas;

    public String getName() {
        return name;
    }

    public List<String> getDatasY() {
        return datasY;
    }

    public List<TargetInfo> getDatas() {
        return datas;
    }
}
