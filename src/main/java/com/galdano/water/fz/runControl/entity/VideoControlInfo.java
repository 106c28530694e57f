package com.galdano.water.fz.runControl.entity;

/**
 * A camera of a station: its name and where it is.
 */
public class VideoControlInfo {
    private String name;
    private String address;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
