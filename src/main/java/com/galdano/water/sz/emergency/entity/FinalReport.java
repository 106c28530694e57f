/*
 * Adds the fourth event's content and id to the event id and name kept in EventReport.
 */
package com.galdano.water.sz.emergency.entity;

/**
 * The final report of an emergency event (the server's "fourth event").
 */
public class FinalReport extends EventReport {
    /**
     * EventReportPresenter posts every field under its own name, so these names are the server's
     * form keys.
     */
    private String fourtheventcontent;
    private String fourtheventid;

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
