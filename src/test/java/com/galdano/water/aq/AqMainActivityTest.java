/*
 * Checks the anqing edition's home screen after a login through its own login screen. Each tile or
 * drawer entry that anqing keeps must start the anqing version of its screen, and the remaining
 * entries must be hidden. The drawer header must show the logged-in user's name and mail. The view
 * ids are shared with the general home screen, but the expected classes come from the aq packages,
 * except the contact screen, which both editions use.
 */
package com.galdano.water.aq;

import android.view.View;
import android.widget.TextView;

import com.galdano.water.R;
import com.galdano.water.account.ContactActivity;
import com.galdano.water.aq.manhole.ManholeCoverActivity;
import com.galdano.water.aq.plan.TaskActivity;
import com.galdano.water.aq.pump.PumpActivity;
import com.galdano.water.aq.query.QueryActivity;
import com.galdano.water.aq.systemsetting.LayerConfigurationActivity;
import com.galdano.water.aq.systemsetting.UserGroupActivity;
import com.galdano.water.aq.systemsetting.UserManagementActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AqMainActivityTest {

    @Test
    public void eachTileAndDrawerEntryOpensItsAnqingScreen() {
        Anqing.login();
        Object[][] entries = {
                {R.id.search_main, QueryActivity.class}, {R.id.task_main, TaskActivity.class},
                {R.id.pump_monitor, PumpActivity.class}, {R.id.manhole_monitor, ManholeCoverActivity.class},
                {R.id.mine_contact, ContactActivity.class}, {R.id.user_management, UserManagementActivity.class},
                {R.id.user_group_management, UserGroupActivity.class}, {R.id.layer_configuration, LayerConfigurationActivity.class}};
        AqMainActivity home = Robolectric.setupActivity(AqMainActivity.class);
        // Unlike the general home test, nothing is drained before this loop, so setup must start
        // no activity for the first assertion to read the first tile's intent.
        for (Object[] entry : entries) {
            home.findViewById((Integer) entry[0]).performClick();
            assertEquals(((Class<?>) entry[1]).getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
        // These entries must still be in the layout but set to GONE. A missing view would make
        // findViewById return null and fail with an exception, not an assertion.
        for (int absent : new int[]{R.id.map_main, R.id.post_main, R.id.monitor_main, R.id.video_main, R.id.basic_data_management, R.id.layer_field_configuration}) {
            assertEquals(View.GONE, home.findViewById(absent).getVisibility());
        }
        assertEquals("admin", ((TextView) home.findViewById(R.id.username)).getText().toString());
        assertEquals("admin@anqing.example", ((TextView) home.findViewById(R.id.email)).getText().toString());
    }
}
