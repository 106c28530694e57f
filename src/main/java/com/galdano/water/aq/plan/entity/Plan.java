package com.galdano.water.aq.plan.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A maintenance work order as the anqing server and its "maintain_plan_distribute" push send it
 * (Gson), and as it travels in an Intent (Parcelable).
 */
public class Plan implements Parcelable {
    private int id;
    private String plan_number;
    private String name;
    private String address;
    private String content;
    private String status;
    private String create_time;

    public String getPlan_number() {
        return plan_number;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getContent() {
        return content;
    }

    public String getStatus() {
        return status;
    }

    public String getCreate_time() {
        return create_time;
    }

    private Plan(Parcel in) {
        id = in.readInt();
        plan_number = in.readString();
        name = in.readString();
        address = in.readString();
        content = in.readString();
        status = in.readString();
        create_time = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(plan_number);
        dest.writeString(name);
        dest.writeString(address);
        dest.writeString(content);
        dest.writeString(status);
        dest.writeString(create_time);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Plan> CREATOR = new Creator<Plan>() {
        @Override
        public Plan createFromParcel(Parcel in) {
            return new Plan(in);
        }

        @Override
        public Plan[] newArray(int size) {
            return new Plan[size];
        }
    };
}
