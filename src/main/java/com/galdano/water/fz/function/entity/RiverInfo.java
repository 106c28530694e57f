/*
 * Holds a river's coordinates as strings; the capitalised field names must match the reply keys.
 */
package com.galdano.water.fz.function.entity;

/**
 * 一条河道的坐标（经度 XCoor、纬度 YCoor），供按坐标排序。
 */
public class RiverInfo {
    private String XCoor;
    private String YCoor;

    public String getXCoor() {
        return XCoor;
    }

    public String getYCoor() {
        return YCoor;
    }
}
