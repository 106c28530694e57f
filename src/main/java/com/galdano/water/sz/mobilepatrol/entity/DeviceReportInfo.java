package com.galdano.water.sz.mobilepatrol.entity;

/**
 * Saved report on a device of a patrol point.
 */
public class DeviceReportInfo extends ItemReportInfo {
    private int device_id;

    public int getDevice_id() {
        return device_id;
    }

    @Override
    public int getItemId() {
        return device_id;
    }
}
