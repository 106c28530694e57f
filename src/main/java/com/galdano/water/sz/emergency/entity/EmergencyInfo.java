/*
 * Holds the nine fields of one reported emergency event. The field names are the server's JSON
 * keys, and the seven form fields match the keys EmergencyReportActivity posts. The base class's
 * creator helper builds the CREATOR that Android needs to read it back from a Parcel.
 */
package com.galdano.water.sz.emergency.entity;

import com.galdano.water.util.JsonParcelable;

/**
 * An emergency event as first reported (the "first event"); it is passed between screens in an Intent.
 */
public class EmergencyInfo extends JsonParcelable {
    /**
     * There is no setter. The id is only filled by parsing or unparcelling.
     */
    private String firsteventid;
    private String firsteventcontent;
    private String firsteventsource;
    private String firsteventspot;
    private String firsteventtime;
    private String firsteventtype;
    private String pollutant;
    private String firsteventdesc;
    /**
     * The creation time also has no setter and is only filled from received data.
     */
    private String createtime;
    /**
     * Android looks up this public static CREATOR when reading a parcelled EmergencyInfo, for
     * example from Intent extras.
     */
    public static final Creator<EmergencyInfo> CREATOR = creator(EmergencyInfo.class);

    public String getFirsteventid() {
        return firsteventid;
    }

    public String getFirsteventcontent() {
        return firsteventcontent;
    }

    public void setFirsteventcontent(String firsteventcontent) {
        this.firsteventcontent = firsteventcontent;
    }

    public String getFirsteventsource() {
        return firsteventsource;
    }

    public void setFirsteventsource(String firsteventsource) {
        this.firsteventsource = firsteventsource;
    }

    public String getFirsteventspot() {
        return firsteventspot;
    }

    public void setFirsteventspot(String firsteventspot) {
        this.firsteventspot = firsteventspot;
    }

    public String getFirsteventtime() {
        return firsteventtime;
    }

    public void setFirsteventtime(String firsteventtime) {
        this.firsteventtime = firsteventtime;
    }

    public String getFirsteventtype() {
        return firsteventtype;
    }

    public void setFirsteventtype(String firsteventtype) {
        this.firsteventtype = firsteventtype;
    }

    public String getPollutant() {
        return pollutant;
    }

    public void setPollutant(String pollutant) {
        this.pollutant = pollutant;
    }

    public String getFirsteventdesc() {
        return firsteventdesc;
    }

    public void setFirsteventdesc(String firsteventdesc) {
        this.firsteventdesc = firsteventdesc;
    }

    public String getCreatetime() {
        return createtime;
    }
}
