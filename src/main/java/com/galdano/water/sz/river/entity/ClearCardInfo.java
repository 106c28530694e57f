/*
 * One 保洁工单 as parsed for the list and the detail screen; every field, id and times included, is a
 * String, and there are no setters.
 */
package com.galdano.water.sz.river.entity;

/**
 * 保洁工单.
 */
public class ClearCardInfo {
    private String id;
    private String name;
    private String chargename;
    private String tel;
    private String place;
    /**
     * cycle and the three times are kept as received; nothing here parses them as numbers or
     * dates.
     */
    private String cycle;
    private String starttime;
    private String endtime;
    private String createtime;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getChargename() {
        return chargename;
    }

    public String getTel() {
        return tel;
    }

    public String getPlace() {
        return place;
    }

    public String getCycle() {
        return cycle;
    }

    public String getStarttime() {
        return starttime;
    }

    public String getEndtime() {
        return endtime;
    }

    public String getCreatetime() {
        return createtime;
    }
}
