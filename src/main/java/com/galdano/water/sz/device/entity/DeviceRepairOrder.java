/*
 * This class declares no constructor or setter, so its nine fields can only be filled by
 * reflection, for example by Gson, which matches JSON keys to field names as written, fix_id
 * included.
 */
package com.galdano.water.sz.device.entity;

/**
 * 设备维修单: a reported device fault waiting for, or under, repair.
 */
public class DeviceRepairOrder {
    private String fix_id;
    private String fixName;
    private String equipName;
    private String address;
    private String fixContent;
    private String troubleType;
    private String scanTime;
    private String publishTime;
    /**
     * A free-form string; no values are checked or enumerated here.
     */
    private String status;

    public String getFix_id() {
        return fix_id;
    }

    public String getFixName() {
        return fixName;
    }

    public String getEquipName() {
        return equipName;
    }

    public String getAddress() {
        return address;
    }

    public String getFixContent() {
        return fixContent;
    }

    public String getTroubleType() {
        return troubleType;
    }

    public String getScanTime() {
        return scanTime;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getStatus() {
        return status;
    }
}
