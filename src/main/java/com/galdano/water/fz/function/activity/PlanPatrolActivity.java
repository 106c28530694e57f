/*
 * Lists patrol plans, parsed from a reply whose data holds the plans together with the river names
 * they refer to. Each row shows the plan name, creation time and facility count. Clicking a row
 * opens DetailsPlanDialog with that plan and the reply's river list.
 */
package com.galdano.water.fz.function.activity;

import com.galdano.water.R;
import com.galdano.water.base.BaseRecyclerViewAdapter;
import com.galdano.water.fz.function.dialog.DetailsPlanDialog;
import com.galdano.water.fz.function.entity.PlanPatrolEntity;

import java.lang.reflect.Type;
import java.util.List;

/**
 * 巡检计划：点击一个计划打开详情，可由它生成巡检工单。
 */
public class PlanPatrolActivity extends PatrolListActivity<PlanPatrolEntity.DataBeanX, PlanPatrolEntity.DataBeanX.DataBean> {

    @Override
    String title() {
        return "巡检计划";
    }

    @Override
    String path() {
        return "/device/patrol/plan/list/";
    }

    @Override
    Type type() {
        // The data is not generic, so the plain class is enough for parsing.
        return PlanPatrolEntity.DataBeanX.class;
    }

    @Override
    List<PlanPatrolEntity.DataBeanX.DataBean> rows(PlanPatrolEntity.DataBeanX data) {
        return data.getData();
    }

    @Override
    void bind(BaseRecyclerViewAdapter.ViewHolder holder, PlanPatrolEntity.DataBeanX.DataBean item) {
        holder.setTextView(R.id.name_tv, item.getPlan_name());
        holder.setTextView(R.id.time_tv, "创建时间: " + item.getCreate_time());
        // Requires planPatrolFacility to be non-null; for example, 3 facilities show "设施 3 处".
        holder.setTextView(R.id.status_tv, "设施 " + item.getPlanPatrolFacility().size() + " 处");
    }

    @Override
    void open(PlanPatrolEntity.DataBeanX.DataBean item) {
        DetailsPlanDialog dialog = new DetailsPlanDialog(this);
        // entity is set here because rows only exist after a successful load. Its river list lets
        // the dialog turn river ids into names.
        dialog.setData(this, item, entity.getRiver());
        dialog.show();
        setDialogSize(dialog);
    }
}
