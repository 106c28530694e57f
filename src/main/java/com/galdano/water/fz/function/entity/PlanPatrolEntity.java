/*
 * Plan-list reply whose data holds the plans and one shared river list. Each plan has its users
 * and the facilities to visit, in patrol order. Facilities point to rivers by river_id, and
 * RiverBean maps that id to a name. Field names mirror the reply keys, so renaming one breaks
 * parsing.
 */
package com.galdano.water.fz.function.entity;

import java.util.List;

/**
 * 巡检计划列表，回复的 data 为 DataBeanX：data 为计划，river 为河道（设施所在河道的名称）。
 */
public class PlanPatrolEntity {

    public static class DataBeanX {
        private List<DataBean> data;
        /**
         * Shared by all plans in the reply and passed to DetailsPlanDialog and describe.
         */
        private List<RiverBean> river;

        public List<DataBean> getData() {
            return data;
        }

        public List<RiverBean> getRiver() {
            return river;
        }

        public static class DataBean {
            private int id;
            private String plan_name;
            private String create_time;
            private String remark;
            private List<PlanPatrolUserBean> planPatrolUser;
            /**
             * Must be non-null, because the list row calls size() on it.
             */
            private List<PlanPatrolFacilityBean> planPatrolFacility;

            public int getId() {
                return id;
            }

            public String getPlan_name() {
                return plan_name;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getRemark() {
                return remark;
            }

            public List<PlanPatrolUserBean> getPlanPatrolUser() {
                return planPatrolUser;
            }

            public List<PlanPatrolFacilityBean> getPlanPatrolFacility() {
                return planPatrolFacility;
            }

            /**
             * AdminPatrolInfo reuses this shape for a work order's users.
             */
            public static class PlanPatrolUserBean {
                private int user_id;
                private int group_id;
                private String name;
                private String group_name;

                public int getUser_id() {
                    return user_id;
                }

                public int getGroup_id() {
                    return group_id;
                }

                public String getName() {
                    return name;
                }

                public String getGroup_name() {
                    return group_name;
                }
            }

            public static class PlanPatrolFacilityBean {
                /**
                 * The key here is patrol_order, whereas a work order's facility uses order.
                 */
                private int patrol_order;
                private int type_id;
                private int river_id;
                private int facility_id;
                private String name;

                public int getPatrol_order() {
                    return patrol_order;
                }

                public int getType_id() {
                    return type_id;
                }

                public int getRiver_id() {
                    return river_id;
                }

                public int getFacility_id() {
                    return facility_id;
                }

                public String getName() {
                    return name;
                }
            }
        }

        /**
         * AdminPatrolInfo's RiverBean extends this class.
         */
        public static class RiverBean {
            /**
             * Compared with facility river_id values in describe.
             */
            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
