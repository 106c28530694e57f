/*
 * Holds an area's id and name, read only through getters.
 */
package com.galdano.water.sz.facilityoperation.entity;

/**
 * 河道下的区域
 */
public class AreaInfo {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
