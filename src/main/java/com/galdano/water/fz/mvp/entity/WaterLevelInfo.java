package com.galdano.water.fz.mvp.entity;

/**
 * One bar of a column chart: its value (level) and its label on the x axis (time).
 */
public class WaterLevelInfo {
    private int level;
    private String time;

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
