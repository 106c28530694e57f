package com.galdano.water.sz.onlinemonitor.entity;

/**
 * 河道
 */
public class RiverInfo {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
