package com.galdano.water.patrolMaintain;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.galdano.water.base.BaseListActivity;

/**
 * 任务工单: the patrol work orders; a tap opens one, the action above the list opens the patrol
 * tracks.
 */
public class TaskActivity extends BaseListActivity<PatrolInfo> {

    @Override
    protected String title() {
        return "任务工单";
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        action("巡检轨迹", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(TaskActivity.this, LocusManageActivity.class));
            }
        });
    }

    @Override
    protected void initNet() {
        load("/patrol/list");
    }

    @Override
    protected String name(PatrolInfo item) {
        return item.getPatrolOrder().getName();
    }

    @Override
    protected String value(PatrolInfo item) {
        return item.getStatus() + "  " + item.getCreate_time();
    }

    @Override
    protected void onRow(PatrolInfo item) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("patrol", item);
        startActivity(new Intent(this, PatrolActivity.class).putExtra("patrol", bundle));
    }
}
