package com.galdano.water.fz.runControl.entity;

import java.util.List;

/**
 * The server's reply with a station's log entries or alarms in a time range: data holds each entry's
 * time (tm) and text.
 */
public class WarmInfo {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String tm;
        private String content;

        public String getTm() {
            return tm;
        }

        public String getContent() {
            return content;
        }
    }
}
