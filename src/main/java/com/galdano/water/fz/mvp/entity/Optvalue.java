package com.galdano.water.fz.mvp.entity;

/**
 * The box of a subscription message, by its serial number.
 */
public class Optvalue {
    private String boxsn;

    public void setBoxsn(String boxsn) {
        this.boxsn = boxsn;
    }
}
