package com.galdano.water.query;

/**
 * A device as the query finds it: its number, name and the stage of its latest record.
 */
public class Device {
    private String deviceID;
    private String deviceName;
    private String stage;

    public String getDeviceID() {
        return deviceID;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getStage() {
        return stage;
    }
}
