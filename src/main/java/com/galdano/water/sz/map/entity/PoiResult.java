package com.galdano.water.sz.map.entity;

/**
 * 搜索结果: a feature's name and its distance in metres.
 */
public class PoiResult {
    private String name;
    private int distance;

    public PoiResult(String name, int distance) {
        this.name = name;
        this.distance = distance;
    }

    public String getName() {
        return name;
    }

    public int getDistance() {
        return distance;
    }
}
