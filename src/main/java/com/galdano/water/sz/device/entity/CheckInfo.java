/*
 * Only getters exist, so the five strings are filled by reflection. CheckPresenter requests lists
 * of this class from /device/get_check with a Gson TypeToken.
 */
package com.galdano.water.sz.device.entity;

/**
 * 验收记录 (/device/add_check)
 */
public class CheckInfo {
    private String checkId;
    private String deviceID;
    private String deviceName;
    private String accepter;
    private String accepterTel;

    public String getCheckId() {
        return checkId;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getAccepter() {
        return accepter;
    }

    public String getAccepterTel() {
        return accepterTel;
    }
}
