/*
 * Drives the home screen under Robolectric: a click on each tile or drawer entry must start one
 * named activity, the settings entry must start nothing, and back must finish both the home screen
 * and an earlier login screen. Started intents are taken from the shadow's queue one at a time, so
 * each assertion reads only the intent that the click just before it produced.
 */
package com.galdano.water;

import android.app.Activity;

import com.galdano.water.account.ContactActivity;
import com.galdano.water.aq.pump.PumpActivity;
import com.galdano.water.manhole.ManholeCoverActivity;
import com.galdano.water.map.MapActivity;
import com.galdano.water.monitor.MapMonitorActivity;
import com.galdano.water.patrolMaintain.TaskActivity;
import com.galdano.water.query.DeviceQueryActivity;
import com.galdano.water.systemsetting.activity.BaseDataActivity;
import com.galdano.water.systemsetting.activity.LaerConfigurationActivity;
import com.galdano.water.systemsetting.activity.LayerConfigurationActivity;
import com.galdano.water.systemsetting.activity.UserGroupActivity;
import com.galdano.water.systemsetting.activity.UserManagementActivity;
import com.galdano.water.upload.DataUploadActivity;
import com.galdano.water.video.VideoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void eachTileAndDrawerEntryOpensItsScreen() {
        // Pairs of view id and the activity class its click must start. Both are held as Object,
        // so the loop casts them back.
        Object[][] entries = {
                {R.id.map_main, MapActivity.class}, {R.id.search_main, DeviceQueryActivity.class},
                {R.id.post_main, DataUploadActivity.class}, {R.id.monitor_main, MapMonitorActivity.class},
                {R.id.video_main, VideoActivity.class}, {R.id.task_main, TaskActivity.class},
                {R.id.pump_monitor, PumpActivity.class}, {R.id.manhole_monitor, ManholeCoverActivity.class},
                {R.id.mine_contact, ContactActivity.class}, {R.id.user_management, UserManagementActivity.class},
                {R.id.user_group_management, UserGroupActivity.class}, {R.id.basic_data_management, BaseDataActivity.class},
                {R.id.layer_configuration, LayerConfigurationActivity.class}, {R.id.layer_field_configuration, LaerConfigurationActivity.class}};
        MainActivity home = Robolectric.setupActivity(MainActivity.class);
        // Drains any intent started during setup, so the first read in the loop returns the first
        // tile's intent and not one left over from creation.
        shadowOf(home).getNextStartedActivity();
        for (Object[] entry : entries) {
            home.findViewById((Integer) entry[0]).performClick();
            // Compares class names because the started intent carries only a component name. If no
            // activity was started, the null intent fails here with an exception rather than a
            // mismatch.
            assertEquals(((Class<?>) entry[1]).getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
        home.findViewById(R.id.mine_setting).performClick();
        // The settings entry starts no activity, so the queue, already drained entry by entry
        // above, must now be empty.
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void backClosesEveryScreenOfTheApp() {
        // The login screen is created first and never closed, so the assertion below shows that
        // back on the home screen also finishes an activity it did not start.
        Activity login = Robolectric.setupActivity(com.galdano.water.login.activity.LoginUserActivity.class);
        MainActivity home = Robolectric.setupActivity(MainActivity.class);
        home.onBackPressed();
        assertTrue(login.isFinishing());
        assertTrue(home.isFinishing());
    }
}
