/*
 * Checks the settings screen and the ring setting screen. SettingActivity must post its
 * notification on the bell_setting_01 channel and open the ring, group and logout flows.
 * BellActivity must record the chosen ring under BELL_SATTUS, create a fresh notification channel
 * for each choice, store its id under CURRRENT_ID, make it the push channel and delete the
 * previous one. choose() clicks a ring option, runs the main looper and returns the channel now
 * stored as current.
 */
package com.galdano.water.fz.mvp.activity;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import com.galdano.water.R;
import com.galdano.water.config.ConfigManager;
import com.galdano.water.fz.dialog.ExitDialog;
import com.galdano.water.login.activity.FzLoginUserActivity;
import com.galdano.water.notification.NotificationHelper;
import com.galdano.water.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    /**
     * Both fields are set when JUnit creates the test instance, once per test.
     */
    private final SPUtils fz = ConfigManager.getInstance().getFzSpUtils();
    private final NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);

    private String opened(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void settingsPostOnTheRingChannelAndOpenTheRingGroupsAndLogout() {
        SettingActivity activity = Robolectric.setupActivity(SettingActivity.class);
        // Building the settings screen posts a notification; the first one posted must be on
        // bell_setting_01.
        assertEquals("bell_setting_01", shadowOf(notifications).getAllNotifications().get(0).getChannelId());
        assertEquals(BellActivity.class.getName(), opened(activity, R.id.type_bell));
        assertEquals(GroupManageActivity.class.getName(), opened(activity, R.id.group_manage_fz12));
        activity.findViewById(R.id.exit_login).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ExitDialog);
        // Logout asks first through ExitDialog, and only its confirm button starts the login
        // screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_user_dialog).performClick();
        assertEquals(FzLoginUserActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    private NotificationChannel choose(BellActivity activity, int id) throws InterruptedException {
        // A 2 ms pause comes before each click; the test below requires consecutive choices to
        // produce different channel ids.
        Thread.sleep(2);
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Returns null if no channel exists under the stored id.
        return notifications.getNotificationChannel(fz.getStringFromSP("CURRRENT_ID"));
    }

    @Test
    public void eachRingChoiceMakesTheChannelThePushesUseAndDropsThePreviousOne() throws Exception {
        BellActivity activity = Robolectric.setupActivity(BellActivity.class);
        // Before any choice the stored status is vibrate_only_ll.
        assertEquals("vibrate_only_ll", fz.getStringFromSP("BELL_SATTUS"));
        NotificationChannel bell = choose(activity, R.id.bell_only_tv);
        assertEquals("bell_only_ll", fz.getStringFromSP("BELL_SATTUS"));
        // The bell-only channel's sound URI must end with /raw/pig.
        assertTrue(bell.getSound().toString().endsWith("/raw/pig"));
        assertEquals(bell.getId(), NotificationHelper.getPushChannelId());

        NotificationChannel vibrate = choose(activity, R.id.vibrate_only_tv);
        // Each choice must create a channel with a new id.
        assertNotEquals(bell.getId(), vibrate.getId());
        assertNull(vibrate.getSound());
        assertTrue(vibrate.shouldVibrate());
        // The previous bell channel must have been deleted.
        assertNull(notifications.getNotificationChannel(bell.getId()));
        // The chosen option is drawn in 0xFF1296DB, an opaque colour in ARGB form.
        assertEquals(((TextView) activity.findViewById(R.id.vibrate_only_tv)).getCurrentTextColor(), 0xFF1296DB);
    }
}
