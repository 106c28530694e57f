package com.galdano.water.sz.facilityoperation.entity;

/**
 * A device of a facility.
 */
public class DeviceInfo {
    private String name;
    private String material;
    private String unit;
    private String model;
    private String code;
    private String manufacturer;
    private String brand;
    private String login_time;

    public String getName() {
        return name;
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

    public String getCode() {
        return code;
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
