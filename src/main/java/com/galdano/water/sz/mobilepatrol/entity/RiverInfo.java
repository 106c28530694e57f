package com.galdano.water.sz.mobilepatrol.entity;

/**
 * 河道: a river a patrol can be started on.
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
