/*
 * Models a river patrol order that can pass between Android components as a Parcelable, through
 * JsonParcelable and its CREATOR. AddRiverPatrolPresenter posts one as request parameters,
 * RiverPatrolDetailPresenter fills one from the server, and RiverPatrolReportPresenter reads its
 * id to tie a report to it. Its content ids use the same comma-separated form that
 * RiverPatrolMapPresenter sends as ids. Most fields have a getter and a setter; the id, remark and
 * publish time are read-only here, and the patrol man and phone are write-only.
 */
package com.galdano.water.sz.river.entity;

import com.galdano.water.util.JsonParcelable;

/**
 * 河道巡查工单; patrol_order_contentids the ids of its 工单内容, comma-separated.
 */
public class RiverPatrolOrder extends JsonParcelable {
    /**
     * An int, so it is 0 until set; RiverPatrolReportPresenter would then send "0" as
     * patrol_order_id.
     */
    private int patrol_order_id;
    private String patrol_order_name;
    private String patrol_order_type;
    private String patrol_order_subtype;
    private String status;
    private String road;
    private String create_time;
    private String endtime;
    private String patrolMan;
    private String patrolTel;
    /**
     * Also an int that is 0 until set; this class does not fix its unit.
     */
    private int patrol_order_interval;
    private String patrol_order_contentids;
    private String remark;
    private String publish_time;

    public int getPatrol_order_id() {
        return patrol_order_id;
    }

    public String getPatrol_order_name() {
        return patrol_order_name;
    }

    public void setPatrol_order_name(String patrol_order_name) {
        this.patrol_order_name = patrol_order_name;
    }

    public String getPatrol_order_type() {
        return patrol_order_type;
    }

    public void setPatrol_order_type(String patrol_order_type) {
        this.patrol_order_type = patrol_order_type;
    }

    public String getPatrol_order_subtype() {
        return patrol_order_subtype;
    }

    public void setPatrol_order_subtype(String patrol_order_subtype) {
        this.patrol_order_subtype = patrol_order_subtype;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getRoad() {
        return road;
    }

    public void setRoad(String road) {
        this.road = road;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public void setPatrolMan(String patrolMan) {
        this.patrolMan = patrolMan;
    }

    public void setPatrolTel(String patrolTel) {
        this.patrolTel = patrolTel;
    }

    public int getPatrol_order_interval() {
        return patrol_order_interval;
    }

    public void setPatrol_order_interval(int patrol_order_interval) {
        this.patrol_order_interval = patrol_order_interval;
    }

    public String getPatrol_order_contentids() {
        return patrol_order_contentids;
    }

    public void setPatrol_order_contentids(String patrol_order_contentids) {
        this.patrol_order_contentids = patrol_order_contentids;
    }

    public String getRemark() {
        return remark;
    }

    public String getPublish_time() {
        return publish_time;
    }

    /**
     * Android rebuilds a Parcelable through a public static field named exactly CREATOR, so this
     * field must keep that name; creator builds it for this class.
     */
    public static final Creator<RiverPatrolOrder> CREATOR = creator(RiverPatrolOrder.class);
}
