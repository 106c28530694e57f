package com.galdano.water.sz.facilityoperation.entity;

import java.util.List;

/**
 * 运维工单. situation_type_id: 1巡检设备 2在线监测设备 3设备上报 4巡检周边 5河长制 6周边上报;
 * progress: 2 待接单, 3 处理中, 5 已完成. pics are the names of its photos.
 */
public class OrderDesc {
    private int id;
    private String code;
    private String name;
    private String commit_user_id;
    private String createtime;
    private int situation_type_id;
    private int progress;
    private List<String> pics;

    public int getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getCommit_user_id() {
        return commit_user_id;
    }

    public String getCreatetime() {
        return createtime;
    }

    public int getSituation_type_id() {
        return situation_type_id;
    }

    public int getProgress() {
        return progress;
    }

    public List<String> getPics() {
        return pics;
    }
}
