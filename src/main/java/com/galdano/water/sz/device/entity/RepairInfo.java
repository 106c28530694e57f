/*
 * A read-only repair record filled by reflection. RepairModel requests a list of it from
 * /device/get_fix and a single one from /device/get_fix_by_id.
 */
package com.galdano.water.sz.device.entity;

/**
 * 维修记录 (/device/add_fix)
 */
public class RepairInfo {
    /**
     * The key for single lookups, which RepairModel.getMaintainById sends as the id parameter.
     */
    private String fixId;
    private String deviceID;
    private String deviceName;
    private String fixMan;
    private String fixTel;
    private String charge;
    private String chargeTel;
    private String fixTime;
    private String groupid;
    private String userid;

    public String getFixId() {
        return fixId;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getFixMan() {
        return fixMan;
    }

    public String getFixTel() {
        return fixTel;
    }

    public String getCharge() {
        return charge;
    }

    public String getChargeTel() {
        return chargeTel;
    }

    public String getFixTime() {
        return fixTime;
    }

    public String getGroupid() {
        return groupid;
    }

    public String getUserid() {
        return userid;
    }
}
