/*
 * Fills the generic patrol list with admin work orders: it names the page and endpoint, gives the
 * reply type and row list, binds each order's name, creation time and status label, and opens a
 * details dialog for a row.
 */
package com.galdano.water.fz.function.activity;

import com.galdano.water.R;
import com.galdano.water.base.BaseRecyclerViewAdapter;
import com.galdano.water.fz.function.dialog.DetailsAdminPatrolDialog;
import com.galdano.water.fz.function.entity.AdminPatrolInfo;

import java.lang.reflect.Type;
import java.util.List;

/**
 * 巡检工单管理：全部工单，点击一张打开详情，未派发的可以派发。
 */
public class AdminPatrolActivity extends PatrolListActivity<AdminPatrolInfo.DataBeanX, AdminPatrolInfo.DataBeanX.DataBean> {
    /**
     * Indexed by status code; index 0 is unused, so codes 1 to 5 map to labels and any other code
     * shows blank. For example, status 3 shows 已接单.
     */
    private static final String[] STATUS = {"", "未派发", "已派发", "已接单", "已提交", "已审批"};

    @Override
    String title() {
        return "巡检工单管理";
    }

    @Override
    String path() {
        return "/device/patrol/work/admin/";
    }

    @Override
    Type type() {
        return AdminPatrolInfo.DataBeanX.class;
    }

    @Override
    List<AdminPatrolInfo.DataBeanX.DataBean> rows(AdminPatrolInfo.DataBeanX data) {
        return data.getData();
    }

    @Override
    void bind(BaseRecyclerViewAdapter.ViewHolder holder, AdminPatrolInfo.DataBeanX.DataBean item) {
        holder.setTextView(R.id.name_tv, item.getWork_name());
        holder.setTextView(R.id.time_tv, "创建时间: " + item.getCreate_time());
        holder.setTextView(R.id.status_tv, item.getStatus() > 0 && item.getStatus() < STATUS.length ? STATUS[item.getStatus()] : "");
    }

    @Override
    void open(AdminPatrolInfo.DataBeanX.DataBean item) {
        DetailsAdminPatrolDialog dialog = new DetailsAdminPatrolDialog(this);
        dialog.setData(this, item, entity.getRiver());
        dialog.show();
        // Sized after show(), once the dialog window exists.
        setDialogSize(dialog);
    }
}
