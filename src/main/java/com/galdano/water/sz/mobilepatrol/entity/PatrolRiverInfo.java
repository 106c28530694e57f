package com.galdano.water.sz.mobilepatrol.entity;

/**
 * A river patrol in progress.
 */
public class PatrolRiverInfo {
    private String watername;

    public String getWatername() {
        return watername;
    }
}
