/*
 * A device's code and name, fixed by the constructor and only read back after that. It is
 * Serializable, so Java serialization can write it whole.
 */
package com.galdano.water.sz.onlinemonitor.entity;

import java.io.Serializable;

/**
 * A monitoring device a user collects (kept in the preferences).
 */
public class DeviceInfo implements Serializable {
    private String device_code;
    private String device_name;

    public DeviceInfo(String device_code, String device_name) {
        this.device_code = device_code;
        this.device_name = device_name;
    }

    public String getDevice_code() {
        return device_code;
    }

    public String getDevice_name() {
        return device_name;
    }
}
