package com.galdano.water.patrolMaintain;

import com.esri.arcgisruntime.geometry.Point;

import java.util.List;

/**
 * A patrol order's track: its number, name and the points of its path.
 */
public class Locus {
    private int orderid;
    private String orderName;
    private List<Point> points;

    public int getOrderid() {
        return orderid;
    }

    public void setOrderid(int orderid) {
        this.orderid = orderid;
    }

    public String getOrderName() {
        return orderName;
    }

    public void setOrderName(String orderName) {
        this.orderName = orderName;
    }

    public List<Point> getPoints() {
        return points;
    }

    public void setPoints(List<Point> points) {
        this.points = points;
    }
}
