/*
 * Data model of a work-order reply. Fields carry the server's key names, since parsing maps keys
 * to field names, so renaming a field breaks parsing. Only getters exist, so values come solely
 * from parsing. DataBean serves as both the single order in a detail reply and each row of the
 * work-order list, and AdminPatrolInfo extends it.
 */
package com.galdano.water.fz.function.entity;

import java.util.List;

/**
 * 巡检工单：服务器回复 {ret, msg, data}。data 为一张工单，工单列表的每一行也是这个形状。
 * status：1 未派发，2 已派发（未接单），3 已接单，4 已提交（待审核），5 已审批。
 */
public class DetailPatrolWorkInfo {
    /**
     * Only data is modelled; ret and msg from the reply are not kept.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String work_name;
        private String create_time;
        /**
         * The list screen requests statuses 2 to 5 through its tabs.
         */
        private int status;
        private int collect;
        /** 完成进度，如 "50%" */
        private String num;
        /** 里程（公里） */
        private String mileage;
        private List<ApprovalBean> approval;
        /**
         * The facilities to visit, each with its own result.
         */
        private List<PatrolFacilityBean> patrolFacility;

        public int getId() {
            return id;
        }

        public String getWork_name() {
            return work_name;
        }

        public String getCreate_time() {
            return create_time;
        }

        public int getStatus() {
            return status;
        }

        public int getCollect() {
            return collect;
        }

        public String getNum() {
            return num;
        }

        public String getMileage() {
            return mileage;
        }

        public List<ApprovalBean> getApproval() {
            return approval;
        }

        public List<PatrolFacilityBean> getPatrolFacility() {
            return patrolFacility;
        }

        public static class ApprovalBean {
            private String approval_result;

            public String getApproval_result() {
                return approval_result;
            }
        }

        /** 工单中的一个巡检设施（顺序、类型、河道）；yes_no 为已签到。 */
        public static class PatrolFacilityBean {
            private int id;
            /**
             * Shown first in describe's line.
             */
            private int order;
            /**
             * 1 to 4 have names in PlanDeviceAdapter; any other value shows no type.
             */
            private int type_id;
            /**
             * Matched against RiverBean ids to find a river name.
             */
            private int river_id;
            private String name;
            private double xcoor;
            private double ycoor;
            private boolean yes_no;
            /**
             * Counts only once end_time is non-empty; true is shown as normal, false as abnormal.
             */
            private boolean patrol_status;
            /**
             * The spelling must match the reply key.
             */
            private String excepytion;
            /**
             * Null or empty means the facility has not been patrolled yet.
             */
            private String end_time;
            /**
             * Each photo is stored as a URL.
             */
            private List<PicBean> pic;
            private List<VideoBean> video;

            public int getId() {
                return id;
            }

            public int getOrder() {
                return order;
            }

            public int getType_id() {
                return type_id;
            }

            public int getRiver_id() {
                return river_id;
            }

            public String getName() {
                return name;
            }

            public double getXcoor() {
                return xcoor;
            }

            public double getYcoor() {
                return ycoor;
            }

            public boolean isYes_no() {
                return yes_no;
            }

            public boolean isPatrol_status() {
                return patrol_status;
            }

            public String getExcepytion() {
                return excepytion;
            }

            public String getEnd_time() {
                return end_time;
            }

            public List<PicBean> getPic() {
                return pic;
            }

            public List<VideoBean> getVideo() {
                return video;
            }

            public static class PicBean {
                private String p_url;

                public String getP_url() {
                    return p_url;
                }
            }

            public static class VideoBean {
                private String v_url;

                public String getV_url() {
                    return v_url;
                }
            }
        }
    }
}
