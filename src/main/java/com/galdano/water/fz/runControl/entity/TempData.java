package com.galdano.water.fz.runControl.entity;

import java.util.List;

/**
 * The server's reply with a station's stored set points: data.data holds each PLC tag (tnm) with
 * its value as text.
 */
public class TempData {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ValueBean> data;

        public List<ValueBean> getData() {
            return data;
        }
    }

    public static class ValueBean {
        private String tnm;
        private String val;

        public String getTnm() {
            return tnm;
        }

        public String getVal() {
            return val;
        }
    }
}
