package com.galdano.water.sz.emergency.entity;

/**
 * The next follow-up report of an emergency event (the server's "third event").
 */
public class NextReport extends DisposalReport {
    private String thirdeventcontent;
    private String thirdeventid;

    public String getThirdeventcontent() {
        return thirdeventcontent;
    }

    public void setThirdeventcontent(String thirdeventcontent) {
        this.thirdeventcontent = thirdeventcontent;
    }

    public String getThirdeventid() {
        return thirdeventid;
    }

    public void setThirdeventid(String thirdeventid) {
        this.thirdeventid = thirdeventid;
    }
}
