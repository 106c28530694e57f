/*
 * Gson target for the work-card detail reply; DeviceRepairModel counts it as found only when ret
 * is 1 and data.data holds at least one card.
 */
package com.galdano.water.fz.deviceMaintain.entity;

import java.util.List;

/**
 * 工单详情的回复：data.data 为工单（一条），data.datausers 为全部用户，用来由 id 找出维修人员的名字。
 */
public class BaseFragmentWorkcardInfo {
    private int ret;
    private DataBean data;

    public int getRet() { return ret; }
    public DataBean getData() { return data; }

    public static class DataBean {
        /**
         * Field names must match the JSON keys for Gson to fill them; an absent key leaves null.
         */
        private List<WorkCardInfo> data;
        private List<DatausersBean> datausers;

        public List<WorkCardInfo> getData() { return data; }
        public List<DatausersBean> getDatausers() { return datausers; }
    }

    public static class DatausersBean {
        private String id;
        private String name;

        public String getId() { return id; }
        public String getName() { return name; }
    }
}
