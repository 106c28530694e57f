package com.galdano.water.sz.device.entity;

/**
 * 故障统计: one repair (its id is the question id) with the device's supplier and how often the
 * device was repaired.
 */
public class FaultStaticsInfo {
    private String questionId;
    private String deviceName;
    private String createtime;
    private String supplyCorp;
    private String supplyTel;
    private String repairCount;
    private String repairRate;
    private String charge;
    private String chargeTel;

    public String getQuestionId() {
        return questionId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getSupplyCorp() {
        return supplyCorp;
    }

    public String getSupplyTel() {
        return supplyTel;
    }

    public String getRepairCount() {
        return repairCount;
    }

    public String getRepairRate() {
        return repairRate;
    }

    public String getCharge() {
        return charge;
    }

    public String getChargeTel() {
        return chargeTel;
    }
}
