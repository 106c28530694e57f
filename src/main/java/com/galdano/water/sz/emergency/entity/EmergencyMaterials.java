/*
 * A plain holder for one material point's name, contact person, phone, address and memo, keyed by
 * pointid.
 */
package com.galdano.water.sz.emergency.entity;

/**
 * An emergency material point: where materials are kept and whom to call.
 */
public class EmergencyMaterials {
    /**
     * pointid has no setter. Only the other five fields can be changed through setters.
     */
    private String pointid;
    private String pointname;
    private String linkman;
    private String tel;
    private String address;
    private String memo;

    public String getPointid() {
        return pointid;
    }

    public String getPointname() {
        return pointname;
    }

    public void setPointname(String pointname) {
        this.pointname = pointname;
    }

    public String getLinkman() {
        return linkman;
    }

    public void setLinkman(String linkman) {
        this.linkman = linkman;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }
}
