/*
 * Lists a plan's facilities, showing the order, river name, type name and facility name in one
 * line with an empty status. describe() builds that line and is shared with
 * AdminPatrolDeviceAdapter. It resolves the river id against the river list passed to setDatas.
 */
package com.galdano.water.fz.function.adapter;

import android.content.Context;

import com.galdano.water.R;
import com.galdano.water.base.BaseRecyclerViewAdapter;
import com.galdano.water.fz.function.entity.PlanPatrolEntity;

import java.util.List;

/**
 * 巡检计划的设施，按巡检顺序：河道、设施类型与名称。
 */
public class PlanDeviceAdapter extends BaseRecyclerViewAdapter<PlanPatrolEntity.DataBeanX.DataBean.PlanPatrolFacilityBean> {
    /** 设施类型 1 截流井，2 调蓄池，3 泵站，4 泵闸 */
    private static final String[] TYPES = {"", "截流井", "调蓄池", "泵站", "泵闸"};
    /**
     * Must be set through setDatas before binding, because describe iterates over it.
     */
    private List<PlanPatrolEntity.DataBeanX.RiverBean> rivers;

    public PlanDeviceAdapter() {
        super(null, null, R.layout.item_patrol_facility_fz);
    }

    public void setDatas(Context context, List<PlanPatrolEntity.DataBeanX.DataBean.PlanPatrolFacilityBean> datas, List<PlanPatrolEntity.DataBeanX.RiverBean> rivers) {
        mContext = context;
        this.rivers = rivers;
        setDatas(datas);
    }

    @Override
    public void bindView(ViewHolder holder, PlanPatrolEntity.DataBeanX.DataBean.PlanPatrolFacilityBean item) {
        holder.setTextView(R.id.name_tv, describe(item.getPatrol_order(), rivers, item.getRiver_id(), item.getType_id(), item.getName()));
        // Plans have no patrol outcome, so the status is blanked.
        holder.setTextView(R.id.status_tv, "");
    }

    /** "顺序. 河道 类型 名称" */
    static String describe(int order, List<? extends PlanPatrolEntity.DataBeanX.RiverBean> rivers, int riverId, int type, String name) {
        String river = "";
        // There is no break, so if ids repeat the last match wins; with no match the river stays
        // empty.
        for (PlanPatrolEntity.DataBeanX.RiverBean bean : rivers) {
            if (bean.getId() == riverId) {
                river = bean.getName();
            }
        }
        // Example: order 2, river "A", type 3, name "B" gives "2. A 泵站 B". A type of 0 or one
        // outside 1..4 adds no name, leaving a double space.
        return order + ". " + river + " " + (type > 0 && type < TYPES.length ? TYPES[type] : "") + " " + name;
    }
}
