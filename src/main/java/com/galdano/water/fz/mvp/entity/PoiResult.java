package com.galdano.water.fz.mvp.entity;

/**
 * A place found near the map's centre: its name and distance in metres.
 */
public class PoiResult {
    private String name;
    private int distance;

    public String getName() {
        return name;
    }

    public int getDistance() {
        return distance;
    }
}
