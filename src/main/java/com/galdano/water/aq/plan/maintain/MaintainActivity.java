/*
 * Shows one maintenance work order as label and value rows, built from the Plan passed in the
 * Intent. Its initNet only reads the Intent and makes no request.
 */
package com.galdano.water.aq.plan.maintain;

import com.galdano.water.aq.plan.entity.Plan;
import com.galdano.water.base.BaseListActivity;

import java.util.Arrays;

/**
 * One maintenance work order (Bundle extra "bundle", Parcelable "plan"), field by field.
 */
public class MaintainActivity extends BaseListActivity<String[]> {

    @Override
    protected String title() {
        return "维护工单";
    }

    @Override
    protected void initNet() {
        // Expects a Bundle extra "bundle" holding the Plan under "plan", as TaskActivity sends it.
        // If the bundle is absent, getBundleExtra returns null and this line throws.
        Plan plan = getIntent().getBundleExtra("bundle").getParcelable("plan");
        show(Arrays.asList(
                new String[]{"工单编号", plan.getPlan_number()},
                new String[]{"工单名称", plan.getName()},
                new String[]{"维护地点", plan.getAddress()},
                new String[]{"维护内容", plan.getContent()},
                new String[]{"状态", plan.getStatus()},
                new String[]{"派发时间", plan.getCreate_time()}));
    }

    @Override
    protected String name(String[] item) {
        return item[0];
    }

    @Override
    protected String value(String[] item) {
        return item[1];
    }
}
