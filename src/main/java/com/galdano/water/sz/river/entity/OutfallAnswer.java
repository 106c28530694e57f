/*
 * Holds one outfall inspection's answers as plain strings, each read and written through its own
 * getter and setter pair, except the photo list, which has only a getter. No field is checked or
 * converted, so an unset answer stays null.
 */
package com.galdano.water.sz.river.entity;

/**
 * 排口巡查的答案: ifstream 有/无, rainpolution 雨/污, amount 大/小; pics a JSON array of file names.
 */
public class OutfallAnswer {
    private String station;
    private String river;
    private String pipeline;
    private String facilities;
    private String garbage;
    private String green;
    private String equipment;
    /**
     * Holds whatever text is set; nothing here compares it against the two allowed answers.
     */
    private String ifstream;
    private String rainpolution;
    private String amount;
    /**
     * The photo names stay one JSON text, and nothing in this class splits it into separate names.
     */
    private String pics;

    public String getStation() {
        return station;
    }

    public void setStation(String station) {
        this.station = station;
    }

    public String getRiver() {
        return river;
    }

    public void setRiver(String river) {
        this.river = river;
    }

    public String getPipeline() {
        return pipeline;
    }

    public void setPipeline(String pipeline) {
        this.pipeline = pipeline;
    }

    public String getFacilities() {
        return facilities;
    }

    public void setFacilities(String facilities) {
        this.facilities = facilities;
    }

    public String getGarbage() {
        return garbage;
    }

    public void setGarbage(String garbage) {
        this.garbage = garbage;
    }

    public String getGreen() {
        return green;
    }

    public void setGreen(String green) {
        this.green = green;
    }

    public String getEquipment() {
        return equipment;
    }

    public void setEquipment(String equipment) {
        this.equipment = equipment;
    }

    public String getIfstream() {
        return ifstream;
    }

    public void setIfstream(String ifstream) {
        this.ifstream = ifstream;
    }

    public String getRainpolution() {
        return rainpolution;
    }

    public void setRainpolution(String rainpolution) {
        this.rainpolution = rainpolution;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    /**
     * Returns the stored JSON array text unparsed; with no setter in this class, it is null unless
     * it is filled some other way.
     */
    public String getPics() {
        return pics;
    }
}
