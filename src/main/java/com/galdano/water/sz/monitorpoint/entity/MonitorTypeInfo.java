/*
 * A monitor type that travels between screens as a Serializable intent extra; the detail screen
 * reads it from "monitor_type_data". Name, code and target values can be changed by editing.
 * choose only holds a flag that code sets and reads.
 */
package com.galdano.water.sz.monitorpoint.entity;

import java.io.Serializable;

/**
 * A monitor point type and the codes of the targets it measures ("ORP,TUR,..."); choose marks it in a list.
 */
public class MonitorTypeInfo implements Serializable {
    private String monitorTypeId;
    private String monitorTypeName;
    private String monitorTypeCode;
    /**
     * One comma-separated string of target codes, shown as it is in the detail text.
     */
    private String monitorArmValues;
    /**
     * Defaults to false for a newly created object.
     */
    private boolean choose;

    public String getMonitorTypeId() {
        return monitorTypeId;
    }

    public String getMonitorTypeName() {
        return monitorTypeName;
    }

    public void setMonitorTypeName(String monitorTypeName) {
        this.monitorTypeName = monitorTypeName;
    }

    public String getMonitorTypeCode() {
        return monitorTypeCode;
    }

    public void setMonitorTypeCode(String monitorTypeCode) {
        this.monitorTypeCode = monitorTypeCode;
    }

    public String getMonitorArmValues() {
        return monitorArmValues;
    }

    public void setMonitorArmValues(String monitorArmValues) {
        this.monitorArmValues = monitorArmValues;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }
}
