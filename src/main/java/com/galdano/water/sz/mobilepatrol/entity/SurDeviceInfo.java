/*
 * Reply of GET /patorl/get_point_devices, which Gson fills through the fields, as there are no
 * setters. In the report screens the devices come before the surroundings, and each id keys a
 * report row as device_id or sur_id.
 */
package com.galdano.water.sz.mobilepatrol.entity;

import java.util.List;

/**
 * The devices of a patrol point and the items of its surroundings, each reported on separately.
 */
public class SurDeviceInfo {
    /**
     * Null when the reply leaves the list out; load then keeps its former list.
     */
    private List<device> devicesInfoList;
    private List<Surrounding> surroundingInfoList;

    public List<device> getDevicesInfoList() {
        return devicesInfoList;
    }

    public List<Surrounding> getSurroundingInfoList() {
        return surroundingInfoList;
    }

    public static class device {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    public static class Surrounding {
        private int id;
        private String type;

        public int getId() {
            return id;
        }

        public String getType() {
            return type;
        }
    }
}
