package com.galdano.water.fz.mvp.entity;

/**
 * A device of the map and of the run-control lists, as the server sends it: an intercept well here,
 * the other kinds extend it. XCoor is the longitude and YCoor the latitude.
 */
public class DeviceInfo {
    private String ID;
    private String Name;
    private String XCoor;
    private String YCoor;
    private String Address;
    private String ChargeName;
    private String ChargePhone;

    public String getID() {
        return ID;
    }

    public String getName() {
        return Name;
    }

    public String getXCoor() {
        return XCoor;
    }

    public String getYCoor() {
        return YCoor;
    }

    public String getAddress() {
        return Address;
    }

    public String getChargeName() {
        return ChargeName;
    }

    public String getChargePhone() {
        return ChargePhone;
    }
}
