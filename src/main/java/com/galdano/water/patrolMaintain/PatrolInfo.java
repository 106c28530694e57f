package com.galdano.water.patrolMaintain;

import com.galdano.water.util.JsonParcelable;

/**
 * A patrol work order as the server sends it (Gson) and as it travels in an Intent (Parcelable, as
 * that JSON).
 */
public class PatrolInfo extends JsonParcelable {
    public static final Creator<PatrolInfo> CREATOR = creator(PatrolInfo.class);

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
}
