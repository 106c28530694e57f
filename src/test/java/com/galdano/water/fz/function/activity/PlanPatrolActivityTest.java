/*
 * Checks that generating an order from a plan adds exactly one undispatched order on the backend.
 * The admin order list is counted first. Row 1 of the plan list opens DetailsPlanDialog with two
 * devices, and submit is confirmed by toast. The newest order must carry the plan's name, create
 * time, status 1, user and second facility.
 */
package com.galdano.water.fz.function.activity;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;

import com.galdano.water.R;
import com.galdano.water.fz.Screens;
import com.galdano.water.fz.function.PatrolTests;
import com.galdano.water.fz.function.dialog.DetailsPlanDialog;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PlanPatrolActivityTest {

    @Test
    public void aPlanMakesAnUndispatchedOrderWithItsPeopleAndFacilities() throws Exception {
        PatrolTests.start();
        // Counting first lets the test tolerate orders other tests left on the shared backend, by
        // expecting before + 1 afterwards.
        int before = PatrolTests.call("/device/patrol/work/admin/").getJSONObject("data").getJSONArray("data").length();
        PlanPatrolActivity screen = Robolectric.setupActivity(PlanPatrolActivity.class);
        Screens.settle();
        Screens.clickRow(screen.findViewById(R.id.list_rv), 1);
        Dialog plan = ShadowDialog.getLatestDialog();
        assertTrue(plan instanceof DetailsPlanDialog);
        assertEquals(2, ((RecyclerView) plan.findViewById(R.id.device_rv)).getAdapter().getItemCount());
        plan.findViewById(R.id.submit_tv).performClick();
        Screens.settle();
        assertEquals("生成巡检工单成功", ShadowToast.getTextOfLatestToast());

        JSONArray orders = PatrolTests.call("/device/patrol/work/admin/").getJSONObject("data").getJSONArray("data");
        assertEquals(before + 1, orders.length());
        // The new order is expected last in the admin list.
        JSONObject made = orders.getJSONObject(orders.length() - 1);
        assertEquals("白马河泵站巡检", made.getString("work_name"));
        // The fixed create_time shows it comes from the plan, not from the clock.
        assertEquals("2024-05-06 09:00:00", made.getString("create_time"));
        assertEquals(1, made.getInt("status"));
        assertEquals("巡查测试员", made.getJSONArray("patrolUser").getJSONObject(0).getString("name"));
        assertEquals("白马河泵闸", made.getJSONArray("patrolFacility").getJSONObject(1).getString("name"));
    }
}
