/*
 * Admin work-order reply whose data holds every order plus the river list. Each order reuses the
 * work-order row shape and adds its users. RiverBean adds nothing to the plan's river shape, which
 * lets its list be passed to PlanDeviceAdapter.describe.
 */
package com.galdano.water.fz.function.entity;

import java.util.List;

/**
 * 管理员的巡检工单列表，回复的 data 为 DataBeanX：data 为全部工单，river 为河道。
 */
public class AdminPatrolInfo {

    public static class DataBeanX {
        private List<DataBean> data;
        private List<RiverBean> river;

        public List<DataBean> getData() {
            return data;
        }

        public List<RiverBean> getRiver() {
            return river;
        }

        /** 一张工单及其人员。 */
        public static class DataBean extends DetailPatrolWorkInfo.DataBean {
            /**
             * Uses the same user shape as a plan's users.
             */
            private List<PlanPatrolEntity.DataBeanX.DataBean.PlanPatrolUserBean> patrolUser;

            public List<PlanPatrolEntity.DataBeanX.DataBean.PlanPatrolUserBean> getPatrolUser() {
                return patrolUser;
            }
        }

        /**
         * Has no members of its own; it exists so the admin river list matches describe's wildcard
         * type.
         */
        public static class RiverBean extends PlanPatrolEntity.DataBeanX.RiverBean {
        }
    }
}
