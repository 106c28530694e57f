package com.galdano.water.sz.onlinemonitor.entity;

import java.util.List;

/**
 * A station's readings over time: time[i] is the time of PH[i], DO[i], ORP[i] and Temperature[i].
 */
public class HistoryInfo2 {
    private List<String> time;
    private List<Float> PH;
    private List<Float> DO;
    private List<Float> ORP;
    private List<Float> Temperature;

    public List<String> getTime() {
        return time;
    }

    public List<Float> getPH() {
        return PH;
    }

    public List<Float> getDO() {
        return DO;
    }

    public List<Float> getORP() {
        return ORP;
    }

    public List<Float> getTemperature() {
        return Temperature;
    }
}
