/*
 * A DBFlow row for one home-page shortcut, holding its menu index and whether it shows. equals and
 * hashCode both use activityIndex only, so they agree for hash sets and maps, and id and show
 * never take part in either.
 */
package com.galdano.water.dbflow;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * 首页快捷入口：activityIndex 是 FunctionMenuManager.menus 的序号（从 1 起），show 表示是否显示在首页。
 * 两条记录的 activityIndex 相同即是同一个入口。
 */
public class FunctionMenu extends BaseModel {
    private int id;
    private int activityIndex;
    private boolean show;

    public int getActivityIndex() {
        return activityIndex;
    }

    public void setActivityIndex(int activityIndex) {
        this.activityIndex = activityIndex;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FunctionMenu && ((FunctionMenu) o).activityIndex == activityIndex;
    }

    @Override
    public int hashCode() {
        return activityIndex;
    }
}
