package com.galdano.water.sz.onlinemonitor.entity;

/**
 * A monitoring device a user collects (kept in the preferences).
 */
public class DeviceInfo {
    private String device_code;
    private String device_name;

    public String getDevice_code() {
        return device_code;
    }

    public String getDevice_name() {
        return device_name;
    }
}
