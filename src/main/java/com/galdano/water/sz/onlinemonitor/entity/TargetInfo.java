package com.galdano.water.sz.onlinemonitor.entity;

/**
 * One point of an indicator curve: a value and its time.
 */
public class TargetInfo {
    private float data;
    private String time;

    public float getData() {
        return data;
    }

    public void setData(float data) {
        this.data = data;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
