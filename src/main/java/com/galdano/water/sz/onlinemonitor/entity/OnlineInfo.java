/*
 * A read-only holder with getters and no setters, whose fields are filled by name from the parsed
 * reply. Renaming a field breaks that mapping.
 */
package com.galdano.water.sz.onlinemonitor.entity;

import java.util.List;

/**
 * A monitoring station online: its latest readings, taken at timeStamp, as indicators.
 */
public class OnlineInfo {
    private int monitorId;
    private String monitorCode;
    private String stationName;
    private String river;
    private String timeStamp;
    /**
     * Each entry carries its own limits, so every value can be judged without another request.
     */
    private List<Indicator> indicators;

    public int getMonitorId() {
        return monitorId;
    }

    public String getMonitorCode() {
        return monitorCode;
    }

    public String getStationName() {
        return stationName;
    }

    public String getRiver() {
        return river;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public List<Indicator> getIndicators() {
        return indicators;
    }
}
