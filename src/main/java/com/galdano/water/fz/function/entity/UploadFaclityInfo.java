/*
 * Holds one facility's report: its id, the work order id, the outcome, the exception text and the
 * end time. It has setters for filling in before upload and getters for reading.
 */
package com.galdano.water.fz.function.entity;

/**
 * 一个巡检设施的上报内容：巡检结果（正常为 true）、异常情况与结束时间。
 */
public class UploadFaclityInfo {
    private String id;
    private String work_id;
    /**
     * Same meaning as in DetailPatrolWorkInfo: true is shown as normal once end_time is set.
     */
    private boolean patrol_status;
    /**
     * The spelling matches the work-order key of the same name.
     */
    private String excepytion;
    /**
     * A non-empty value is what marks the facility as patrolled in result().
     */
    private String end_time;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getWork_id() {
        return work_id;
    }

    public void setWork_id(String work_id) {
        this.work_id = work_id;
    }

    public boolean isPatrol_status() {
        return patrol_status;
    }

    public void setPatrol_status(boolean patrol_status) {
        this.patrol_status = patrol_status;
    }

    public String getExcepytion() {
        return excepytion;
    }

    public void setExcepytion(String excepytion) {
        this.excepytion = excepytion;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }
}
