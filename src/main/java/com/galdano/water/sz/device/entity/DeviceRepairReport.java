/*
 * A mutable form for a device repair report. Callers fill it through setters and pass it, with the
 * photo files, to DeviceRepairReportContract.Presenter.report. Every field starts null and stays
 * null unless its setter is called.
 */
package com.galdano.water.sz.device.entity;

/**
 * 设备维修上报的表单
 */
public class DeviceRepairReport {
    /**
     * All seven fields are plain strings, and the setters store whatever they get, null or empty
     * included, with no trimming or checks.
     */
    private String deviceName;
    private String deviceType;
    private String deviceDesc;
    private String address;
    private String deviceWay;
    private String deviceReason;
    private String deviceMan;

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getDeviceDesc() {
        return deviceDesc;
    }

    public void setDeviceDesc(String deviceDesc) {
        this.deviceDesc = deviceDesc;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDeviceWay() {
        return deviceWay;
    }

    public void setDeviceWay(String deviceWay) {
        this.deviceWay = deviceWay;
    }

    public String getDeviceReason() {
        return deviceReason;
    }

    public void setDeviceReason(String deviceReason) {
        this.deviceReason = deviceReason;
    }

    public String getDeviceMan() {
        return deviceMan;
    }

    public void setDeviceMan(String deviceMan) {
        this.deviceMan = deviceMan;
    }
}
