/*
 * Binds each facility of a work order to its name and a patrol result text. result() is shared
 * with AdminPatrolDeviceAdapter, so both lists word the outcomes the same way.
 */
package com.galdano.water.fz.function.adapter;

import android.text.TextUtils;

import com.galdano.water.R;
import com.galdano.water.fz.adapter.ClickAdapter;
import com.galdano.water.fz.function.entity.DetailPatrolWorkInfo;

/**
 * 工单中的巡检设施：名称与巡检结果（未巡检 / 正常 / 异常），点击一行报告其位置。
 */
public class DetailPatrolAdapter extends ClickAdapter<DetailPatrolWorkInfo.DataBean.PatrolFacilityBean> {

    public DetailPatrolAdapter() {
        super(R.layout.item_patrol_facility_fz);
    }

    @Override
    public void bindView(ViewHolder holder, DetailPatrolWorkInfo.DataBean.PatrolFacilityBean item) {
        holder.setTextView(R.id.name_tv, item.getName());
        holder.setTextView(R.id.status_tv, result(item.getEnd_time(), item.isPatrol_status()));
    }

    /** 设施的巡检结果：没有结束时间为未巡检。 */
    static String result(String endTime, boolean normal) {
        // TextUtils.isEmpty treats both null and "" as not yet patrolled, whatever patrol_status
        // says.
        if (TextUtils.isEmpty(endTime)) {
            return "未巡检";
        }
        // true gives "正常", false gives "异常".
        return normal ? "正常" : "异常";
    }
}
