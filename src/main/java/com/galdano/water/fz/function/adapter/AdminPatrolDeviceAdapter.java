/*
 * Shows the facilities of one work order in the admin view. Each row uses PlanDeviceAdapter's
 * describe for the order, river, type and name, and DetailPatrolAdapter's result for the patrol
 * outcome. setDatas must supply the context, rows and river list before rows are bound.
 */
package com.galdano.water.fz.function.adapter;

import android.content.Context;

import com.galdano.water.R;
import com.galdano.water.base.BaseRecyclerViewAdapter;
import com.galdano.water.fz.function.entity.AdminPatrolInfo;
import com.galdano.water.fz.function.entity.DetailPatrolWorkInfo;

import java.util.List;

/**
 * 一张工单的设施：顺序、河道、类型、名称与巡检结果。
 */
public class AdminPatrolDeviceAdapter extends BaseRecyclerViewAdapter<DetailPatrolWorkInfo.DataBean.PatrolFacilityBean> {
    /**
     * Used by describe to look up river names; it must be non-null by the time rows are bound.
     */
    private List<AdminPatrolInfo.DataBeanX.RiverBean> rivers;

    public AdminPatrolDeviceAdapter() {
        // The context and list are null here; setDatas provides them later.
        super(null, null, R.layout.item_patrol_facility_fz);
    }

    public void setDatas(Context context, List<DetailPatrolWorkInfo.DataBean.PatrolFacilityBean> datas, List<AdminPatrolInfo.DataBeanX.RiverBean> rivers) {
        // mContext comes from the base class and is set here because the constructor passed null.
        mContext = context;
        this.rivers = rivers;
        setDatas(datas);
    }

    @Override
    public void bindView(ViewHolder holder, DetailPatrolWorkInfo.DataBean.PatrolFacilityBean item) {
        // AdminPatrolInfo's RiverBean extends PlanPatrolEntity's RiverBean, which lets this list
        // fit describe's wildcard parameter.
        holder.setTextView(R.id.name_tv, PlanDeviceAdapter.describe(item.getOrder(), rivers, item.getRiver_id(), item.getType_id(), item.getName()));
        holder.setTextView(R.id.status_tv, DetailPatrolAdapter.result(item.getEnd_time(), item.isPatrol_status()));
    }
}
