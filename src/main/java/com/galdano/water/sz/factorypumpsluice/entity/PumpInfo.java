package com.galdano.water.sz.factorypumpsluice.entity;

/**
 * 泵站 and one reading of it; is_collect is "true" while the station is alarming.
 */
public class PumpInfo extends WaterInfo {
    private String is_collect;

    public String getIs_collect() {
        return is_collect;
    }
}
