package com.galdano.water.patrolMaintain;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A patrol work order as the server sends it (Gson) and as it travels in an Intent (Parcelable).
 */
public class PatrolInfo implements Parcelable {
    private int id;
    private String status;
    private String create_time;
    private PatrolOrder patrolOrder;

    public static class PatrolOrder {
        private String name;
        private String address;
        private String content;

        public String getName() {
            return name;
        }

        public String getAddress() {
            return address;
        }

        public String getContent() {
            return content;
        }
    }

    public String getStatus() {
        return status;
    }

    public String getCreate_time() {
        return create_time;
    }

    public PatrolOrder getPatrolOrder() {
        return patrolOrder;
    }

    protected PatrolInfo(Parcel in) {
        id = in.readInt();
        status = in.readString();
        create_time = in.readString();
        patrolOrder = new PatrolOrder();
        patrolOrder.name = in.readString();
        patrolOrder.address = in.readString();
        patrolOrder.content = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(status);
        dest.writeString(create_time);
        dest.writeString(patrolOrder.name);
        dest.writeString(patrolOrder.address);
        dest.writeString(patrolOrder.content);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PatrolInfo> CREATOR = new Creator<PatrolInfo>() {
        @Override
        public PatrolInfo createFromParcel(Parcel in) {
            return new PatrolInfo(in);
        }

        @Override
        public PatrolInfo[] newArray(int size) {
            return new PatrolInfo[size];
        }
    };
}
