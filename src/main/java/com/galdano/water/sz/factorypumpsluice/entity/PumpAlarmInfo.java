/*
 * One alarm row as parsed from the server: the name of a station or plant, the cause and the time,
 * exposed through getters only.
 */
package com.galdano.water.sz.factorypumpsluice.entity;

/**
 * 泵站 / 水厂报警
 */
public class PumpAlarmInfo {
    private String name;
    private String cause;
    private String time;

    public String getName() {
        return name;
    }

    public String getCause() {
        return cause;
    }

    public String getTime() {
        return time;
    }
}
