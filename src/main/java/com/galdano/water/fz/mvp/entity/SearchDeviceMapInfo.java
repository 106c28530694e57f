package com.galdano.water.fz.mvp.entity;

import java.util.List;

/**
 * The server's reply to a device search: data.data holds the devices found, of every kind.
 */
public class SearchDeviceMapInfo {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<DeviceInfo> data;

        public List<DeviceInfo> getData() {
            return data;
        }
    }
}
