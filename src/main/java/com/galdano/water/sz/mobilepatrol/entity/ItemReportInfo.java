package com.galdano.water.sz.mobilepatrol.entity;

/**
 * A saved report on one item of a patrol point, as the server keeps it; pics is a JSON array of
 * file names.
 */
public abstract class ItemReportInfo {
    private int id;
    private int situation;
    private int status;
    private String remark;
    private String pics;

    public int getId() {
        return id;
    }

    public int getSituation() {
        return situation;
    }

    public int getStatus() {
        return status;
    }

    public String getRemark() {
        return remark;
    }

    public String getPics() {
        return pics;
    }

    /** The device's or surrounding item's id. */
    public abstract int getItemId();
}
