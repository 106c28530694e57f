/*
 * Holds one problem record with a nested list per item kind; no setters are declared, so the code
 * here only reads the values.
 */
package com.galdano.water.sz.mobilepatrol.entity;

import com.galdano.water.util.JsonParcelable;

import java.util.List;

/**
 * 巡检问题: a reported patrol point with the devices (dev_situation) and surroundings (sur_situation)
 * it was reported on; situation 2 marks an abnormal one. Pics are JSON arrays of file names. It
 * travels in an Intent as its JSON text.
 */
public class PatrolProblemInfo extends JsonParcelable {
    private String plan_name;
    private String patrol_point_name;
    private String facility_name;
    private String patorl_time;
    /**
     * Null when the record carries no such list, since nothing here sets it; check before
     * iterating.
     */
    private List<DeviceInfo> dev_situation;
    private List<SurInfo> sur_situation;

    public String getPlan_name() {
        return plan_name;
    }

    public String getPatrol_point_name() {
        return patrol_point_name;
    }

    public String getFacility_name() {
        return facility_name;
    }

    public String getPatorl_time() {
        return patorl_time;
    }

    public List<DeviceInfo> getDev_situation() {
        return dev_situation;
    }

    public List<SurInfo> getSur_situation() {
        return sur_situation;
    }

    public static class DeviceInfo {
        /**
         * 2 marks the device abnormal; no other value is given a meaning here.
         */
        private int device_situation;
        private String device_name;
        private String device_code;
        private String dev_remark;
        /**
         * JSON array text of file names, the form ViewControl2.ViewInfo.setPics expects.
         */
        private String dev_pics;

        public int getDevice_situation() {
            return device_situation;
        }

        public String getDevice_name() {
            return device_name;
        }

        public String getDevice_code() {
            return device_code;
        }

        public String getDev_remark() {
            return dev_remark;
        }

        public String getDev_pics() {
            return dev_pics;
        }
    }

    public static class SurInfo {
        /**
         * Same scale as device_situation: 2 marks the item abnormal.
         */
        private int sur_situation;
        private String sur_name;
        private String sur_code;
        private String sur_remark;
        private String sur_pics;

        public int getSur_situation() {
            return sur_situation;
        }

        public String getSur_name() {
            return sur_name;
        }

        public String getSur_code() {
            return sur_code;
        }

        public String getSur_remark() {
            return sur_remark;
        }

        public String getSur_pics() {
            return sur_pics;
        }
    }

    /**
     * Android needs this static CREATOR to rebuild the object from a Parcel, for example when it
     * arrives in an Intent; creator builds it for this class.
     */
    public static final Creator<PatrolProblemInfo> CREATOR = creator(PatrolProblemInfo.class);
}
