package com.galdano.water.patrolMaintain;

/**
 * One recorded position of the track (a row of the local table LocusService writes).
 */
public class Locus2 {
    private int id;
    private double lon;
    private double lat;
    private String date;

    public double getLon() {
        return lon;
    }

    public double getLat() {
        return lat;
    }
}
