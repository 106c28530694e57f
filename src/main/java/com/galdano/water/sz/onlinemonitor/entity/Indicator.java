package com.galdano.water.sz.onlinemonitor.entity;

/**
 * A station's latest value of one indicator (its monitor target) with the target's limits.
 */
public class Indicator {
    private int indicatorTypeId;
    private String indicatorName;
    private float indicatorValue;
    private float upperLimit;
    private float lowerLimit;

    public int getIndicatorTypeId() {
        return indicatorTypeId;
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
}
