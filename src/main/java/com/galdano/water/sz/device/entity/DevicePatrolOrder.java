/*
 * A patrol order that can cross Android component boundaries as a Parcel. writeToParcel writes the
 * twelve fields, and the Parcel constructor reads them back in the same sequence; CREATOR is the
 * entry point the platform uses to rebuild instances. Outside parceling, nothing here sets fields;
 * DevicePatrolPresenter and DevicePatrolDetialPresenter request the order as JSON through Gson
 * types.
 */
package com.galdano.water.sz.device.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 设备巡检工单; handed to the report screen inside a Bundle.
 */
public class DevicePatrolOrder implements Parcelable {
    /**
     * The only non-String field; it is written with writeInt and defaults to 0 when never set.
     */
    private int planID;
    private String planName;
    private String patrolType;
    private String status;
    private String parolMan;
    private String patrolTel;
    private String ciycle;
    private String deviceName;
    private String startTime;
    private String endTime;
    private String taskKind;
    private String road;

    /**
     * Must read in exactly writeToParcel's sequence and types. A new field has to go at the same
     * position in both, or later values shift into the wrong fields.
     */
    protected DevicePatrolOrder(Parcel in) {
        planID = in.readInt();
        planName = in.readString();
        patrolType = in.readString();
        status = in.readString();
        parolMan = in.readString();
        patrolTel = in.readString();
        ciycle = in.readString();
        deviceName = in.readString();
        startTime = in.readString();
        endTime = in.readString();
        taskKind = in.readString();
        road = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(planID);
        dest.writeString(planName);
        dest.writeString(patrolType);
        dest.writeString(status);
        dest.writeString(parolMan);
        dest.writeString(patrolTel);
        dest.writeString(ciycle);
        dest.writeString(deviceName);
        dest.writeString(startTime);
        dest.writeString(endTime);
        dest.writeString(taskKind);
        dest.writeString(road);
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    /**
     * Android looks this field up by the name CREATOR to unparcel the class, so it must stay
     * public, static and final.
     */
    public static final Creator<DevicePatrolOrder> CREATOR = new Creator<DevicePatrolOrder>() {
        @Override
        public DevicePatrolOrder createFromParcel(Parcel in) {
            return new DevicePatrolOrder(in);
        }

        @Override
        public DevicePatrolOrder[] newArray(int size) {
            return new DevicePatrolOrder[size];
        }
    };

    public int getPlanID() {
        return planID;
    }

    public String getPlanName() {
        return planName;
    }

    public String getPatrolType() {
        return patrolType;
    }

    public String getStatus() {
        return status;
    }

    public String getParolMan() {
        return parolMan;
    }

    public String getPatrolTel() {
        return patrolTel;
    }

    public String getCiycle() {
        return ciycle;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getTaskKind() {
        return taskKind;
    }

    public String getRoad() {
        return road;
    }
}
