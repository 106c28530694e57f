/*
 * One 绿化工单 with its assignment, schedule and completion report. All eighteen fields are Strings
 * with only getters, so their values come only from parsing, and any number, date or flag among
 * them must be converted by whoever reads it.
 */
package com.galdano.water.sz.river.entity;

/**
 * 绿化工单.
 */
public class GreenCardInfo {
    private String greenid;
    private String greename;
    /**
     * status is text, not an int like TaskInfo.status, so compare it as a string.
     */
    private String status;
    private String place;
    private String greenchargename;
    private String greentel;
    private String greencycle;
    /**
     * isbroken is a String too, so a flag must be compared as text, not tested as a boolean.
     */
    private String isbroken;
    private String username;
    private String starttime;
    private String endtime;
    private String createtime;
    private String description;
    /**
     * completetime and completecontent describe the finished work, kept apart from the planned
     * starttime and endtime.
     */
    private String completetime;
    private String completecontent;
    private String greenimg;
    private String greenvideo;
    private String remark;

    public String getGreenid() {
        return greenid;
    }

    public String getGreename() {
        return greename;
    }

    public String getStatus() {
        return status;
    }

    public String getPlace() {
        return place;
    }

    public String getGreenchargename() {
        return greenchargename;
    }

    public String getGreentel() {
        return greentel;
    }

    public String getGreencycle() {
        return greencycle;
    }

    public String getIsbroken() {
        return isbroken;
    }

    public String getUsername() {
        return username;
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

    public String getDescription() {
        return description;
    }

    public String getCompletetime() {
        return completetime;
    }

    public String getCompletecontent() {
        return completecontent;
    }

    public String getGreenimg() {
        return greenimg;
    }

    public String getGreenvideo() {
        return greenvideo;
    }

    public String getRemark() {
        return remark;
    }
}
