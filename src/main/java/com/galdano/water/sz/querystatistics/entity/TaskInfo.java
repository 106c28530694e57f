/*
 * One complaint report from ReportStatisticsPresenter.loadData, with every field but status kept
 * as text. Android's Parcelable convention needs the public static CREATOR field; here it is made
 * by the inherited creator(TaskInfo.class).
 */
package com.galdano.water.sz.querystatistics.entity;

import com.galdano.water.util.JsonParcelable;

/**
 * A complaint report about a river: ip is its place, pics and complete_pics are comma-separated file names.
 * status: 0 refused, 1 not handled, 2 accepted, 3 ordered, 4 in hand, 5 handled.
 */
public class TaskInfo extends JsonParcelable {
    private String title;
    private String ip;
    private String description;
    private String message_type;
    private String code;
    private String createtime;
    private String complete_time;
    private String complete_remark;
    /**
     * Split pics and complete_pics on commas to get single file names, e.g. "a.jpg,b.jpg" gives
     * two.
     */
    private String pics;
    private String complete_pics;
    /**
     * One of the codes 0 to 5; -1 is not a status of a report but the loadData argument that asks
     * for all.
     */
    private int status;
    public static final Creator<TaskInfo> CREATOR = creator(TaskInfo.class);

    public String getTitle() {
        return title;
    }

    public String getIp() {
        return ip;
    }

    public String getDescription() {
        return description;
    }

    public String getMessage_type() {
        return message_type;
    }

    public String getCode() {
        return code;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getComplete_time() {
        return complete_time;
    }

    public String getComplete_remark() {
        return complete_remark;
    }

    public String getPics() {
        return pics;
    }

    public String getComplete_pics() {
        return complete_pics;
    }

    public int getStatus() {
        return status;
    }
}
