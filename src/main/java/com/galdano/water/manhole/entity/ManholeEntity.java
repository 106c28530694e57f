/*
 * Holds one well cover as the list and its dialogs use it; every field but id can be changed
 * through a setter, and id, with only a getter, is what the delete dialog receives.
 */
package com.galdano.water.manhole.entity;

/**
 * A well cover: its monitoring device's phone id, position and address.
 */
public class ManholeEntity {
    private int id;
    private String phoneid;
    private double lng;
    private double lat;
    private String address;

    public int getId() {
        return id;
    }

    public String getPhoneid() {
        return phoneid;
    }

    public void setPhoneid(String phoneid) {
        this.phoneid = phoneid;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
