package com.galdano.water.sz.emergency.entity;

/**
 * The next follow-up report of an emergency event (the server's "third event").
 */
public class NextReport {
    private String firsteventid;
    private String firsteventcontent;
    private String thirdeventcontent;
    private String plans;
    private String progress;
    private String disposition;
    private String thirdeventid;

    public void setFirsteventid(String firsteventid) {
        this.firsteventid = firsteventid;
    }

    public String getFirsteventcontent() {
        return firsteventcontent;
    }

    public void setFirsteventcontent(String firsteventcontent) {
        this.firsteventcontent = firsteventcontent;
    }

    public String getThirdeventcontent() {
        return thirdeventcontent;
    }

    public void setThirdeventcontent(String thirdeventcontent) {
        this.thirdeventcontent = thirdeventcontent;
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

    public String getDisposition() {
        return disposition;
    }

    public void setDisposition(String disposition) {
        this.disposition = disposition;
    }

    public String getThirdeventid() {
        return thirdeventid;
    }

    public void setThirdeventid(String thirdeventid) {
        this.thirdeventid = thirdeventid;
    }
}
