/*
 * Checks the ongoing order screen, opened by open() with the same "list_data_id" extra the list
 * screen passes. For a dispatched order the screen shows an accept dialog, whose confirm moves the
 * order to status 3, and the collect button then sets its collect flag. Submitting is refused
 * until both facilities of plan 1 are checked in and reported; after that the order reaches status
 * 4 and the screen finishes. Location updates are added to the order's track only while the screen
 * is alive.
 */
package com.galdano.water.fz.function.activity;

import android.app.Dialog;
import android.content.Intent;
import android.location.Location;
import android.widget.TextView;

import com.galdano.water.R;
import com.galdano.water.fz.Screens;
import com.galdano.water.fz.function.PatrolTests;
import com.galdano.water.fz.function.dialog.ReceptPatrolCardDialog;
import com.galdano.water.location.LocationHelper;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class OnGoingDetailActivityTest {

    /** As InspectionActivity opens it. */
    private ActivityController<OnGoingDetailActivity> open(String id) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OnGoingDetailActivity.class).putExtra("list_data_id", id);
        ActivityController<OnGoingDetailActivity> controller = Robolectric.buildActivity(OnGoingDetailActivity.class, intent).setup();
        Screens.settle();
        return controller;
    }

    @Test
    public void aDispatchedOrderIsAcceptedAndCollected() throws Exception {
        PatrolTests.start();
        String id = PatrolTests.order(2).getString("id");
        OnGoingDetailActivity screen = open(id).get();
        assertEquals("0.70", ((TextView) screen.findViewById(R.id.taskdistance_tv)).getText().toString());
        // For a status-2 order the screen opens ReceptPatrolCardDialog by itself on load.
        Dialog accept = ShadowDialog.getLatestDialog();
        assertTrue(accept instanceof ReceptPatrolCardDialog);
        accept.findViewById(R.id.confirm_user_dialog).performClick();
        Screens.settle();
        assertEquals("接单成功", ShadowToast.getTextOfLatestToast());
        assertEquals(3, PatrolTests.info(id).getInt("status"));

        screen.findViewById(R.id.collect_patrol_tv).performClick();
        Screens.settle();
        assertEquals(1, PatrolTests.info(id).getInt("collect"));
    }

    @Test
    public void anOrderIsSubmittedOnlyWhenEveryFacilityIsReported() throws Exception {
        PatrolTests.start();
        String id = PatrolTests.order(3).getString("id");
        OnGoingDetailActivity screen = open(id).get();
        // With no facility reported yet, submit is refused.
        screen.findViewById(R.id.post_check_tv).performClick();
        Screens.settle();
        assertEquals("工单未完成，不可提交", ShadowToast.getTextOfLatestToast());

        // Both facilities of plan 1 are checked in and marked done directly on the backend,
        // without using the screen.
        for (int i = 0; i < 2; i++) {
            String facility = PatrolTests.facility(id, i).getString("id");
            PatrolTests.call("/device/check/on/", "work_id", id, "patrol_facility_id", facility, "x_coor", "119.32", "y_coor", "26.09");
            PatrolTests.call("/device/patrol/facility/update/", "id", facility, "work_id", id, "patrol_status", "true", "excepytion", "", "end_time", "2024-06-01 09:00:00");
        }
        // The broadcast makes the screen reload, after which the progress bar reads 100 for 2 of 2
        // facilities.
        screen.sendBroadcast(new Intent("Refresh_Data"));
        Screens.settle();
        assertEquals(100, ((RoundProgressBar) screen.findViewById(R.id.roundProgressBar)).getProgress());
        screen.findViewById(R.id.post_check_tv).performClick();
        Screens.settle();
        // Status moves from 3 to 4 once the order is submitted.
        assertEquals(4, PatrolTests.info(id).getInt("status"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void eachPositionIsSentWhileTheOrderIsOpen() throws Exception {
        PatrolTests.start();
        String id = PatrolTests.order(3).getString("id");
        ActivityController<OnGoingDetailActivity> controller = open(id);
        Location location = new Location("gps");
        location.setLatitude(26.09);
        location.setLongitude(119.318);
        // The update is fed straight into LocationHelper's listener, not through the simulated
        // LocationManager that PatrolTests.position uses.
        LocationHelper.getInstance(RuntimeEnvironment.getApplication()).onLocationChanged(location);
        Screens.settle();
        JSONArray track = PatrolTests.info(id).getJSONArray("track");
        assertEquals(1, track.length());
        // x_coor holds the longitude, 119.318, not the latitude.
        assertEquals(119.318, track.getJSONObject(0).getDouble("x_coor"), 1e-9);

        // After destroy the screen must no longer post positions, so a second update leaves the
        // track at one point.
        controller.pause().stop().destroy();
        LocationHelper.getInstance(RuntimeEnvironment.getApplication()).onLocationChanged(location);
        Screens.settle();
        assertEquals(1, PatrolTests.info(id).getJSONArray("track").length());
    }
}
