package com.galdano.water.sz.emergency.entity;

/**
 * What every report of an emergency event holds: the event's id and name.
 */
public class EventReport {
    private String firsteventid;
    private String firsteventcontent;

    public void setFirsteventid(String firsteventid) {
        this.firsteventid = firsteventid;
    }

    public String getFirsteventcontent() {
        return firsteventcontent;
    }

    public void setFirsteventcontent(String firsteventcontent) {
        this.firsteventcontent = firsteventcontent;
    }
}
