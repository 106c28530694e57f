package com.galdano.water.sz.emergency.entity;

/**
 * The final report of an emergency event (the server's "fourth event").
 */
public class FinalReport {
    private String firsteventid;
    private String firsteventcontent;
    private String fourtheventcontent;
    private String fourtheventid;

    public void setFirsteventid(String firsteventid) {
        this.firsteventid = firsteventid;
    }

    public String getFirsteventcontent() {
        return firsteventcontent;
    }

    public void setFirsteventcontent(String firsteventcontent) {
        this.firsteventcontent = firsteventcontent;
    }

    public String getFourtheventcontent() {
        return fourtheventcontent;
    }

    public void setFourtheventcontent(String fourtheventcontent) {
        this.fourtheventcontent = fourtheventcontent;
    }

    public String getFourtheventid() {
        return fourtheventid;
    }

    public void setFourtheventid(String fourtheventid) {
        this.fourtheventid = fourtheventid;
    }
}
