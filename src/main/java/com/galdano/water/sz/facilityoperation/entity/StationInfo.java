/*
 * Holds one pump station for the facility map: its position in lng and lat and its descriptive
 * attributes. Everything but the position is a String, report_date included, so a caller wanting a
 * date or number must parse it and expect null. Only getters exist.
 */
package com.galdano.water.sz.facilityoperation.entity;

/**
 * 泵站 on the facility map
 */
public class StationInfo {
    private String name;
    private String addr;
    private String report_date;
    private String status;
    private String report_dept;
    private String method;
    private String frequency;
    private String up_down_stream;
    private String bind_status;
    private String description;
    private String remark;
    /**
     * lng and lat are primitives, so a station whose position was never set reads 0, 0.
     */
    private double lng;
    private double lat;

    public String getName() {
        return name;
    }

    public String getAddr() {
        return addr;
    }

    public String getReport_date() {
        return report_date;
    }

    public String getStatus() {
        return status;
    }

    public String getReport_dept() {
        return report_dept;
    }

    public String getMethod() {
        return method;
    }

    public String getFrequency() {
        return frequency;
    }

    public String getUp_down_stream() {
        return up_down_stream;
    }

    public String getBind_status() {
        return bind_status;
    }

    public String getDescription() {
        return description;
    }

    public String getRemark() {
        return remark;
    }

    public double getLng() {
        return lng;
    }

    public double getLat() {
        return lat;
    }
}
