package com.galdano.water.sz.emergency.entity;

/**
 * The first follow-up report of an emergency event (the server's "second event").
 */
public class FirstReport extends DisposalReport {
    private String secondeventcontent;
    private String secondeventid;

    public String getSecondeventcontent() {
        return secondeventcontent;
    }

    public void setSecondeventcontent(String secondeventcontent) {
        this.secondeventcontent = secondeventcontent;
    }

    public String getSecondeventid() {
        return secondeventid;
    }

    public void setSecondeventid(String secondeventid) {
        this.secondeventid = secondeventid;
    }
}
