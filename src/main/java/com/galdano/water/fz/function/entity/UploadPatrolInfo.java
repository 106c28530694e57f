/*
 * Holds user and facility entries for creating a work order from a plan. Both classes have setters
 * only; their values are read from the fields when they are serialized.
 */
package com.galdano.water.fz.function.entity;

/**
 * 由巡检计划生成工单时提交的人员与设施，各以 JSON 数组的形式作为表单字段发送。
 */
public class UploadPatrolInfo {

    /**
     * One assigned user, given by user and group id as in a plan's user entry.
     */
    public static class UsersBean {
        private int user_id;
        private int group_id;

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public void setGroup_id(int group_id) {
            this.group_id = group_id;
        }
    }

    /**
     * One facility entry. It has the same ids as a plan facility plus id, and uses the key order
     * as a work order's facility does.
     */
    public static class InfoBean {
        private int id;
        private int order;
        private int type_id;
        private int river_id;
        private int facility_id;

        public void setId(int id) {
            this.id = id;
        }

        public void setOrder(int order) {
            this.order = order;
        }

        public void setType_id(int type_id) {
            this.type_id = type_id;
        }

        public void setRiver_id(int river_id) {
            this.river_id = river_id;
        }

        public void setFacility_id(int facility_id) {
            this.facility_id = facility_id;
        }
    }
}
