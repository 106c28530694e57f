/*
 * Plain mutable holder for one layer's settings: an id and names, a search flag, a unique value,
 * and pipe attributes such as elevations, flow, diameter and start and end ids. Every field is a
 * String with a getter and setter, with no validation or defaults, so any field never set reads as
 * null.
 */
package com.galdano.water.systemsetting.entity;

public class LayerEntity {

    private String id;
    private String beferName;
    private String name;
    /**
     * serachFlag is a String rather than a boolean, so its values are whatever callers write;
     * nothing here restricts them.
     */
    private String serachFlag;
    /**
     * Stored as given; this class does not enforce uniqueness across instances.
     */
    private String unique;
    private String facilityName;
    /**
     * Elevations, flow and diameter are kept as text, not numbers; code that computes with them
     * must parse them and handle null or non-numeric values itself.
     */
    private String startingElevation;
    private String endElevation;
    private String flow;
    private String pipeDiameter;
    private String groundStartingElevation;
    private String groundEndElevation;
    /**
     * startingID and endID are stored independently; nothing here checks that both are set or that
     * they differ.
     */
    private String startingID;
    private String endID;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBeferName() {
        return beferName;
    }

    public void setBeferName(String beferName) {
        this.beferName = beferName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSerachFlag() {
        return serachFlag;
    }

    public void setSerachFlag(String serachFlag) {
        this.serachFlag = serachFlag;
    }

    public String getUnique() {
        return unique;
    }

    public void setUnique(String unique) {
        this.unique = unique;
    }

    public String getFacilityName() {
        return facilityName;
    }

    public void setFacilityName(String facilityName) {
        this.facilityName = facilityName;
    }

    public String getStartingElevation() {
        return startingElevation;
    }

    public void setStartingElevation(String startingElevation) {
        this.startingElevation = startingElevation;
    }

    public String getEndElevation() {
        return endElevation;
    }

    public void setEndElevation(String endElevation) {
        this.endElevation = endElevation;
    }

    public String getFlow() {
        return flow;
    }

    public void setFlow(String flow) {
        this.flow = flow;
    }

    public String getPipeDiameter() {
        return pipeDiameter;
    }

    public void setPipeDiameter(String pipeDiameter) {
        this.pipeDiameter = pipeDiameter;
    }

    public String getGroundStartingElevation() {
        return groundStartingElevation;
    }

    public void setGroundStartingElevation(String groundStartingElevation) {
        this.groundStartingElevation = groundStartingElevation;
    }

    public String getGroundEndElevation() {
        return groundEndElevation;
    }

    public void setGroundEndElevation(String groundEndElevation) {
        this.groundEndElevation = groundEndElevation;
    }

    public String getStartingID() {
        return startingID;
    }

    public void setStartingID(String startingID) {
        this.startingID = startingID;
    }

    public String getEndID() {
        return endID;
    }

    public void setEndID(String endID) {
        this.endID = endID;
    }
}
