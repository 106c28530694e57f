package com.galdano.water.aq.plan.entity;

import com.galdano.water.util.JsonParcelable;

/**
 * A maintenance work order as the anqing server and its "maintain_plan_distribute" push send it
 * (Gson), and as it travels in an Intent (Parcelable, as that JSON).
 */
public class Plan extends JsonParcelable {
    public static final Creator<Plan> CREATOR = creator(Plan.class);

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
}
