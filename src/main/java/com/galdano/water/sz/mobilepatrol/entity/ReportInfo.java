package com.galdano.water.sz.mobilepatrol.entity;

import java.util.List;

/**
 * One row of a point report as the screen edits it: situation 1 正常 / 2 异常, a remark, and the
 * server file names of its saved photos.
 */
public class ReportInfo {
    private int id;
    private int situation = 1;
    private int status;
    private String remark;
    private List<String> pics;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getSituation() {
        return situation;
    }

    public void setSituation(int situation) {
        this.situation = situation;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<String> getPics() {
        return pics;
    }

    public void setPics(List<String> pics) {
        this.pics = pics;
    }

    @Override
    public String toString() {
        return "ReportInfo{id=" + id + ", situation=" + situation + ", status=" + status
                + ", remark='" + remark + "', pics=" + pics + '}';
    }
}
