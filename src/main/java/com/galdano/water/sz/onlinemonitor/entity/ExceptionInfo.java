package com.galdano.water.sz.onlinemonitor.entity;

/**
 * An indicator reading outside its target's limits, at a station and a time: status 0 while
 * pending, 1 once handled (at handleTime).
 */
public class ExceptionInfo extends Indicator {
    private String id;
    private String monitorName;
    private String time;
    private int status;
    private String handleTime;

    public String getId() {
        return id;
    }

    public String getMonitorName() {
        return monitorName;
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
