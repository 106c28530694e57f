package com.galdano.water.sz.home.entity;

/**
 * A patrol task on the home page. status: 1 未开始, 2 处理中, 3 已完成; complete_percent is the
 * share of its points reported (0 to 1).
 */
public class TaskInfo {
    private int id;
    private String name;
    private String createtime;
    private int status;
    private float complete_percent;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCreatetime() {
        return createtime;
    }

    public int getStatus() {
        return status;
    }

    public float getComplete_percent() {
        return complete_percent;
    }
}
