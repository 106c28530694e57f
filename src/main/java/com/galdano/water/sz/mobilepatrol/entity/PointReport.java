package com.galdano.water.sz.mobilepatrol.entity;

import java.util.List;

/**
 * The saved report of a patrol point: one entry per reported device and per surrounding item.
 */
public class PointReport {
    private List<DeviceReportInfo> devices;
    private List<SurReportInfo> surroundings;

    public List<DeviceReportInfo> getDevices() {
        return devices;
    }

    public List<SurReportInfo> getSurroundings() {
        return surroundings;
    }
}
