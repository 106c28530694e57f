package com.galdano.water.monitor;

/**
 * A monitoring station and its latest reading; alarm is set when the reading is past its limit.
 */
public class Station {
    private String name;
    private double lng;
    private double lat;
    private String value;
    private String time;
    private boolean alarm;

    public String getName() {
        return name;
    }

    public double getLng() {
        return lng;
    }

    public double getLat() {
        return lat;
    }

    public String getValue() {
        return value;
    }

    public String getTime() {
        return time;
    }

    public boolean isAlarm() {
        return alarm;
    }
}
