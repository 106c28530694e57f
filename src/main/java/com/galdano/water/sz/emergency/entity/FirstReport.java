package com.galdano.water.sz.emergency.entity;

/**
 * The first follow-up report of an emergency event (the server's "second event").
 */
public class FirstReport {
    private String firsteventid;
    private String firsteventcontent;
    private String secondeventcontent;
    private String disposition;
    private String plans;
    private String progress;
    private String secondeventid;

    public void setFirsteventid(String firsteventid) {
        this.firsteventid = firsteventid;
    }

    public String getFirsteventcontent() {
        return firsteventcontent;
    }

    public void setFirsteventcontent(String firsteventcontent) {
        this.firsteventcontent = firsteventcontent;
    }

    public String getSecondeventcontent() {
        return secondeventcontent;
    }

    public void setSecondeventcontent(String secondeventcontent) {
        this.secondeventcontent = secondeventcontent;
    }

    public String getDisposition() {
        return disposition;
    }

    public void setDisposition(String disposition) {
        this.disposition = disposition;
    }

    public String getPlans() {
        return plans;
    }

    public void setPlans(String plans) {
        this.plans = plans;
    }

    public String getProgress() {
        return progress;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }

    public String getSecondeventid() {
        return secondeventid;
    }

    public void setSecondeventid(String secondeventid) {
        this.secondeventid = secondeventid;
    }
}
