/*
 * Shows the anqing edition's maintenance and patrol work orders in one list, maintenance first,
 * and opens the matching detail screen on a tap. initNet starts two separate GET requests. Each
 * reply replaces its own list, and then the combined list is shown again, so the result is the
 * same whichever reply arrives first. Rows are told apart by type: Plan is maintenance, and
 * everything else is read as PatrolInfo.
 */
package com.galdano.water.aq.plan;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import com.galdano.water.aq.plan.entity.PatrolInfo;
import com.galdano.water.aq.plan.entity.Plan;
import com.galdano.water.aq.plan.maintain.MaintainActivity;
import com.galdano.water.aq.plan.patrol.PatrolActivity;
import com.galdano.water.base.BaseListActivity;
import com.galdano.water.config.ConfigManager;
import com.galdano.water.okhttp.DataCallback;
import com.galdano.water.okhttp.OkHttp;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * 任务工单 of the anqing edition: its maintenance work orders, then its patrol work orders; a tap
 * opens the order with the extras its push notification gives.
 */
public class TaskActivity extends BaseListActivity<Parcelable> {
    /**
     * The two kinds are kept apart so that a reply for one kind never wipes the other, and so that
     * plans always come before patrols in the shown list.
     */
    private final List<Parcelable> plans = new ArrayList<>();
    private final List<Parcelable> patrols = new ArrayList<>();

    @Override
    protected String title() {
        return "任务工单";
    }

    @Override
    protected void initNet() {
        load("/maintain/plan/list", Plan.class, plans);
        load("/patrol/list", PatrolInfo.class, patrols);
    }

    /** Loads one kind of order into rows and shows both kinds. */
    private void load(String path, Class<? extends Parcelable> type, final List<Parcelable> rows) {
        // The element type is built at run time, so the callback is given List<Plan> for the
        // maintenance path and List<PatrolInfo> for the patrol path.
        OkHttp.instance().get(new DataCallback<List<Parcelable>>(TypeToken.getParameterized(List.class, type).getType()) {
            @Override
            public void onData(List<Parcelable> data) {
                rows.clear();
                rows.addAll(data);
                // A fresh combined list is built on every reply. For example, if 3 patrols arrive
                // first and 2 plans arrive later, the screen shows 3 rows and then 5.
                List<Parcelable> all = new ArrayList<>(plans);
                all.addAll(patrols);
                show(all);
            }
        }, ConfigManager.getInstance().getAqServer() + path, ConfigManager.getInstance().getAqSpUtils().getStringFromSP("token"));
    }

    @Override
    protected String name(Parcelable item) {
        if (item instanceof Plan) {
            return "维护工单: " + ((Plan) item).getName();
        }
        // Any item that is not a Plan is cast to PatrolInfo here.
        return "巡检工单: " + ((PatrolInfo) item).getPatrolOrder().getName();
    }

    @Override
    protected String value(Parcelable item) {
        if (item instanceof Plan) {
            return ((Plan) item).getStatus() + "  " + ((Plan) item).getCreate_time();
        }
        return ((PatrolInfo) item).getStatus() + "  " + ((PatrolInfo) item).getCreate_time();
    }

    @Override
    protected void onRow(Parcelable item) {
        Bundle bundle = new Bundle();
        if (item instanceof Plan) {
            bundle.putParcelable("plan", item);
            startActivity(new Intent(this, MaintainActivity.class).putExtra("bundle", bundle));
        } else {
            bundle.putParcelable("patrol", item);
            // Patrol orders put the bundle under the extra key "patrol", while maintenance orders
            // use "bundle"; each screen reads its own key.
            startActivity(new Intent(this, PatrolActivity.class).putExtra("patrol", bundle));
        }
    }
}
