package com.galdano.water.sz.factorypumpsluice.entity;

/**
 * 水厂 and one reading of it (the history gives one per monitoring time). letter is the upper-case
 * first pinyin letter of the name, set by the list for its A–Z index.
 */
public class WaterInfo {
    private int id;
    private String name;
    private String letter;
    private String lever_water;
    private String staus_switch;
    private String warm;
    private String range;
    private String threshold_value;
    private String time_monitor;
    private String vodie;
    private String lng;
    private String lat;
    private String time_current;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLetter() {
        return letter;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }

    public String getLever_water() {
        return lever_water;
    }

    public String getStaus_switch() {
        return staus_switch;
    }

    public String getWarm() {
        return warm;
    }

    public String getRange() {
        return range;
    }

    public String getThreshold_value() {
        return threshold_value;
    }

    public String getTime_monitor() {
        return time_monitor;
    }

    public String getVodie() {
        return vodie;
    }

    public String getLng() {
        return lng;
    }

    public String getLat() {
        return lat;
    }

    public String getTime_current() {
        return time_current;
    }
}
