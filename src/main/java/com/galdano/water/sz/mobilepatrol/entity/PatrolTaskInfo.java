package com.galdano.water.sz.mobilepatrol.entity;

/**
 * 巡检任务: status 1 未开始, 2 处理中, 3 已完成; complete_percent is the share of its points done
 * (0..1), progress the same as "done/all".
 */
public class PatrolTaskInfo {
    private int id;
    private String name;
    private String createtime;
    private int status;
    private float complete_percent;
    private String real_start_time;
    private double distance;
    private String progress;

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

    public String getReal_start_time() {
        return real_start_time;
    }

    public double getDistance() {
        return distance;
    }

    public String getProgress() {
        return progress;
    }
}
