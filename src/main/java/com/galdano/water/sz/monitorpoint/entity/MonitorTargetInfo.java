/*
 * Describes a monitor target with its name, code, unit and limits, and can be carried in a Parcel
 * through JsonParcelable. Every field is text, including both limits. Code that compares a reading
 * against them has to parse them first. The id has no setter.
 */
package com.galdano.water.sz.monitorpoint.entity;

import com.galdano.water.util.JsonParcelable;

/**
 * A monitor target (indicator): its code names the reading it judges, between its lower and upper limit.
 */
public class MonitorTargetInfo extends JsonParcelable {
    private String monitorArmId;
    private String monitorArmName;
    private String monitorArmCode;
    private String monitorArmUnit;
    /**
     * The upper limit as text. It is null if never set.
     */
    private String toplimit;
    private String downlimit;
    /**
     * Android requires a public static field named CREATOR to rebuild Parcelable objects; it is
     * built here from the class by the base type's creator.
     */
    public static final Creator<MonitorTargetInfo> CREATOR = creator(MonitorTargetInfo.class);

    public String getMonitorArmId() {
        return monitorArmId;
    }

    public String getMonitorArmName() {
        return monitorArmName;
    }

    public void setMonitorArmName(String monitorArmName) {
        this.monitorArmName = monitorArmName;
    }

    public String getMonitorArmCode() {
        return monitorArmCode;
    }

    public void setMonitorArmCode(String monitorArmCode) {
        this.monitorArmCode = monitorArmCode;
    }

    public String getMonitorArmUnit() {
        return monitorArmUnit;
    }

    public void setMonitorArmUnit(String monitorArmUnit) {
        this.monitorArmUnit = monitorArmUnit;
    }

    public String getToplimit() {
        return toplimit;
    }

    public void setToplimit(String toplimit) {
        this.toplimit = toplimit;
    }

    public String getDownlimit() {
        return downlimit;
    }

    public void setDownlimit(String downlimit) {
        this.downlimit = downlimit;
    }
}
