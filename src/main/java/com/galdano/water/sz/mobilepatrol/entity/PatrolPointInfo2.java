package com.galdano.water.sz.mobilepatrol.entity;

/**
 * 巡检点 of a task, in WGS84. status 1 未巡检, 2 已打卡, 3 已上报. Points sort by id, which is the
 * order of the route: the first is the start point, the last the end point.
 */
public class PatrolPointInfo2 implements Comparable<PatrolPointInfo2> {
    private int point_id;
    private String name;
    private int status;
    private double longitude;
    private double latitude;

    public int getPoint_id() {
        return point_id;
    }

    public String getName() {
        return name;
    }

    public int getStatus() {
        return status;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    @Override
    public int compareTo(PatrolPointInfo2 other) {
        return Integer.compare(point_id, other.point_id);
    }
}
