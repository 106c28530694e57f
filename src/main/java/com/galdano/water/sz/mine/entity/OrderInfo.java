/*
 * Holds a work order as the server returns it, in two parts. Description carries the order's
 * identity, state and completion, and Detail carries its place, cause and photos. Every getter
 * returns the field as filled, so an object part left unset is null and a number left unset is 0.
 */
package com.galdano.water.sz.mine.entity;

/**
 * A work order as its detail screens show it: what it is (order_description) and where and why
 * (order_detail). Picture lists are JSON text such as ["a.jpg","b.jpg"].
 */
public class OrderInfo {
    /**
     * Either part stays null when the reply does not fill it, so reading through it needs a null
     * check.
     */
    private Description order_description;
    private Detail order_detail;

    public Description getOrder_description() {
        return order_description;
    }

    public Detail getOrder_detail() {
        return order_detail;
    }

    /** situation_type_id: 1巡检设备 2在线监测设备 3设备上报 4巡检周边 5河长制 6周边上报; progress: 2 待接单, 3 处理中, 5 已完成. */
    public static class Description {
        private int id;
        private String code;
        private String name;
        /**
         * level is a plain int with no codes listed here, unlike situation_type_id and progress.
         */
        private int level;
        private String createtime;
        private int situation_type_id;
        /**
         * An unset progress stays 0, which matches none of the listed states.
         */
        private int progress;
        private String description;
        private String complete_remark;
        /**
         * complete_pics is JSON text, not a list. It has to be parsed before its names can be used
         * as photos.
         */
        private String complete_pics;

        public int getId() {
            return id;
        }

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public int getLevel() {
            return level;
        }

        public String getCreatetime() {
            return createtime;
        }

        public int getSituation_type_id() {
            return situation_type_id;
        }

        public int getProgress() {
            return progress;
        }

        public String getDescription() {
            return description;
        }

        public String getComplete_remark() {
            return complete_remark;
        }

        public String getComplete_pics() {
            return complete_pics;
        }
    }

    public static class Detail {
        private String water_name;
        private String device_name;
        private String facility_name;
        private String situation_remark;
        private String explain;
        /**
         * The index name and warning value are both text. A reading such as 7.5 arrives as "7.5"
         * and is shown exactly as sent.
         */
        private String monitor_index_name;
        private String warning_indicator_value;
        /**
         * pics and situation_pics are JSON text lists in the same form as complete_pics. Both need
         * parsing before use.
         */
        private String pics;
        private String situation_pics;

        public String getWater_name() {
            return water_name;
        }

        public String getDevice_name() {
            return device_name;
        }

        public String getFacility_name() {
            return facility_name;
        }

        public String getSituation_remark() {
            return situation_remark;
        }

        public String getExplain() {
            return explain;
        }

        public String getMonitor_index_name() {
            return monitor_index_name;
        }

        public String getWarning_indicator_value() {
            return warning_indicator_value;
        }

        public String getPics() {
            return pics;
        }

        public String getSituation_pics() {
            return situation_pics;
        }
    }
}
