package com.galdano.water.sz.onlinemonitor.entity;

/**
 * A river (water body).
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
