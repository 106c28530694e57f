/*
 * One row of the device list that StatisticsPresenter.loadDeviceCount stores; the class has no
 * setters, so its values come only from parsing.
 */
package com.galdano.water.sz.querystatistics.entity;

/**
 * How many devices an area holds of one facility type.
 */
public class DeviceCount {
    private int area_id;
    private String area_name;
    private int type_id;
    private String type_name;
    /**
     * The number of devices of type type_id in area area_id.
     */
    private int count;

    public int getArea_id() {
        return area_id;
    }

    public String getArea_name() {
        return area_name;
    }

    public int getType_id() {
        return type_id;
    }

    public String getType_name() {
        return type_name;
    }

    public int getCount() {
        return count;
    }
}
