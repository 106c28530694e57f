package com.galdano.water.fz.mvp.entity;

/**
 * The gateway login (optid "003"), sent as JSON: {optid, optvalue: {username, password}, optResult}.
 */
public class DeviceSocketInfo {
    private String optid;
    private UserPwdInfo optvalue;
    private String optResult;

    public void setOptid(String optid) {
        this.optid = optid;
    }

    public void setOptvalue(UserPwdInfo optvalue) {
        this.optvalue = optvalue;
    }

    public void setOptResult(String optResult) {
        this.optResult = optResult;
    }
}
