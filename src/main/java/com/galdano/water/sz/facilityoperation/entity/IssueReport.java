/*
 * Holds the device code and id with the description that IssueReportPresenter sends; the setters
 * let a caller fill it before setReport.
 */
package com.galdano.water.sz.facilityoperation.entity;

/**
 * 问题上报: the device (code and id) and the description.
 */
public class IssueReport {
    private String code;
    /**
     * Sent as text, so an id never set goes out as "0".
     */
    private int id;
    private String remark;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
