package com.galdano.water.sz.facilityoperation.entity;

/**
 * 设施下的设备; the device query also names its facility, area and river.
 */
public class DeviceInfo {
    private int id;
    private String name;
    private String code;
    private String facility_name;
    private String area_name;
    private String water_name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getFacility_name() {
        return facility_name;
    }

    public String getArea_name() {
        return area_name;
    }

    public String getWater_name() {
        return water_name;
    }
}
