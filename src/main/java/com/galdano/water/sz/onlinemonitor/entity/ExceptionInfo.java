package com.galdano.water.sz.onlinemonitor.entity;

/**
 * A reading outside its target's limits: status 0 while pending, 1 once handled (at handleTime).
 */
public class ExceptionInfo {
    private String id;
    private String monitorName;
    private String indicatorName;
    private float indicatorValue;
    private float upperLimit;
    private float lowerLimit;
    private String time;
    private int status;
    private String handleTime;

    public String getId() {
        return id;
    }

    public String getMonitorName() {
        return monitorName;
    }

    public String getIndicatorName() {
        return indicatorName;
    }

    public float getIndicatorValue() {
        return indicatorValue;
    }

    public float getUpperLimit() {
        return upperLimit;
    }

    public float getLowerLimit() {
        return lowerLimit;
    }

    public String getTime() {
        return time;
    }

    public int getStatus() {
        return status;
    }

    public String getHandleTime() {
        return handleTime;
    }
}
