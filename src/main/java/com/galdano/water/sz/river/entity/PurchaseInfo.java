/*
 * Carries one device purchase or installation record as text fields that are read-only from
 * outside. The class exposes a getter for each field and no setters, so nothing in the class
 * itself changes a value once the object exists.
 */
package com.galdano.water.sz.river.entity;

/**
 * 设备采购（安装）记录 (/device/add_install, /device/add_purchase)
 */
public class PurchaseInfo {
    private String purchaseId;
    private String deviceID;
    private String deviceName;
    private String supplyCorp;
    private String supplyMan;
    private String supplyTel;
    private String purchaseDepart;
    private String purchaseMan;
    private String purchaseTel;
    private String purchaseTime;
    /**
     * groupid and userid are strings here, unlike the int userid of RiverPatrolReport, so
     * comparing the two needs a conversion.
     */
    private String groupid;
    private String userid;

    public String getPurchaseId() {
        return purchaseId;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getSupplyCorp() {
        return supplyCorp;
    }

    public String getSupplyMan() {
        return supplyMan;
    }

    public String getSupplyTel() {
        return supplyTel;
    }

    public String getPurchaseDepart() {
        return purchaseDepart;
    }

    public String getPurchaseMan() {
        return purchaseMan;
    }

    public String getPurchaseTel() {
        return purchaseTel;
    }

    public String getPurchaseTime() {
        return purchaseTime;
    }

    public String getGroupid() {
        return groupid;
    }

    public String getUserid() {
        return userid;
    }
}
