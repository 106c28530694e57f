package com.galdano.water.fz.mvp.entity;

/**
 * The subscription to a gateway box (optid "004"), sent as JSON: {optid, optvalue: {boxsn}, optResult}.
 */
public class DeviceLoginInfo {
    private String optid;
    private Optvalue optvalue;
    private String optResult;

    public void setOptid(String optid) {
        this.optid = optid;
    }

    public void setOptvalue(Optvalue optvalue) {
        this.optvalue = optvalue;
    }

    public void setOptResult(String optResult) {
        this.optResult = optResult;
    }
}
