package com.galdano.water.sz.facilityoperation.entity;

/**
 * 区域下的设施; type_id is sent back when asking for its devices.
 */
public class FacilityInfo {
    private int id;
    private String name;
    private int type_id;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getType_id() {
        return type_id;
    }
}
