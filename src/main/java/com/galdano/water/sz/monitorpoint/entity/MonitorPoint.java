/*
 * Holds one monitor point with its status, type, position and the ten water readings stored as
 * floats. The readings are primitives, so any that were never set read as 0 rather than null.
 * letter is the only field with a setter; the rest are only read here.
 */
package com.galdano.water.sz.monitorpoint.entity;

/**
 * A monitor point with its readings: the latest ones in the list and the detail, one time each in its history.
 */
public class MonitorPoint {
    private String monitorId;
    private String monitorName;
    private String monitorStatus;
    private String monitorTypeid;
    /**
     * Settable from outside; it is the one field code can change after the object is built.
     */
    private String letter;
    /**
     * Kept as text and printed as it is at the start of each history row.
     */
    private String time;
    /**
     * A missing reading stays 0f and prints as "0.0".
     */
    private float PH;
    private float Temperature;
    private float DO;
    private float ORP;
    private float TUR;
    private float Conductivity;
    private float COD;
    private float NH4;
    private float TP;
    private float TN;
    /**
     * The point's coordinates, held as doubles. They are 0 if never set.
     */
    private double longitude;
    private double latitude;

    public String getMonitorId() {
        return monitorId;
    }

    public String getMonitorName() {
        return monitorName;
    }

    public String getMonitorStatus() {
        return monitorStatus;
    }

    public String getMonitorTypeid() {
        return monitorTypeid;
    }

    public String getLetter() {
        return letter;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }

    public String getTime() {
        return time;
    }

    public float getPH() {
        return PH;
    }

    public float getTemperature() {
        return Temperature;
    }

    public float getDO() {
        return DO;
    }

    public float getORP() {
        return ORP;
    }

    public float getTUR() {
        return TUR;
    }

    public float getConductivity() {
        return Conductivity;
    }

    public float getCOD() {
        return COD;
    }

    public float getNH4() {
        return NH4;
    }

    public float getTP() {
        return TP;
    }

    public float getTN() {
        return TN;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }
}
