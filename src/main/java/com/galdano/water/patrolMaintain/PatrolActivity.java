package com.galdano.water.patrolMaintain;

import com.galdano.water.base.BaseListActivity;

import java.util.Arrays;

/**
 * One patrol work order (Bundle extra "patrol", Parcelable "patrol"), field by field.
 */
public class PatrolActivity extends BaseListActivity<String[]> {

    @Override
    protected String title() {
        return "巡检工单";
    }

    @Override
    protected void initNet() {
        PatrolInfo patrol = getIntent().getBundleExtra("patrol").getParcelable("patrol");
        show(Arrays.asList(
                new String[]{"工单名称", patrol.getPatrolOrder().getName()},
                new String[]{"巡检地点", patrol.getPatrolOrder().getAddress()},
                new String[]{"巡检内容", patrol.getPatrolOrder().getContent()},
                new String[]{"状态", patrol.getStatus()},
                new String[]{"派发时间", patrol.getCreate_time()}));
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
