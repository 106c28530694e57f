package com.galdano.water.sz.mobilepatrol.entity;

/**
 * One tab of the older point report: situation 1 正常 / 2 异常, a remark, and pics as "[a,b]".
 */
public class ReportInfo2 {
    private int situation = 1;
    private String remark;
    private String pics;

    public int getSituation() {
        return situation;
    }

    public void setSituation(int situation) {
        this.situation = situation;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getPics() {
        return pics;
    }

    public void setPics(String pics) {
        this.pics = pics;
    }
}
