/*
 * Holds one device read from a server reply. No setter or constructor assigns the fields, so they
 * keep whatever the reply parsing puts there; until then the strings are null and id is 0. The
 * device query reads name, code, facility, river and area, and the statistics list parses this
 * same class.
 */
package com.galdano.water.sz.facilityoperation.entity;

/**
 * 设施下的设备; the device query also names its facility, area and river, the device statistics its
 * material, unit, model, maker and brand.
 */
public class DeviceInfo {
    private int id;
    private String name;
    private String code;
    private String facility_name;
    private String area_name;
    private String water_name;
    private String material;
    private String unit;
    private String model;
    private String manufacturer;
    private String brand;
    private String login_time;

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

    /**
     * The device query prints this before the area name on one line.
     */
    public String getWater_name() {
        return water_name;
    }

    public String getMaterial() {
        return material;
    }

    public String getUnit() {
        return unit;
    }

    public String getModel() {
        return model;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public String getBrand() {
        return brand;
    }

    public String getLogin_time() {
        return login_time;
    }
}
