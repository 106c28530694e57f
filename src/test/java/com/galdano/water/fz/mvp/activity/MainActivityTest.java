/*
 * Checks the main screen's three tabs and the screens each entry opens. open() serves the screens,
 * stores user id 6033 and builds MainActivity. tap() switches to a page by its tab and clicks a
 * view, then names the activity that click started. Tests that need other stored values write them
 * to the fz preferences and build a fresh activity, since the one from open() was built before
 * those values were stored.
 */
package com.galdano.water.fz.mvp.activity;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.galdano.water.R;
import com.galdano.water.account.ContactActivity;
import com.galdano.water.config.ConfigManager;
import com.galdano.water.fz.MainFunction.GateMainActivity;
import com.galdano.water.fz.MainFunction.InterceptMainActivity;
import com.galdano.water.fz.MainFunction.PumpMainActivity;
import com.galdano.water.fz.Screens;
import com.galdano.water.fz.citizen.activity.ShowCitizenReportActivity;
import com.galdano.water.fz.deviceMaintain.activity.DeviceRepairActivity;
import com.galdano.water.fz.deviceMaintain.dialog.AddMaintainDialog;
import com.galdano.water.fz.dialog.CensusDialog;
import com.galdano.water.fz.fileManager.activity.FileUploadActivity;
import com.galdano.water.fz.fileManager.activity.ShowPhotoAcitivity;
import com.galdano.water.fz.fileManager.activity.ShowRiverActivity;
import com.galdano.water.fz.fileManager.activity.ShowVideoAcitivity;
import com.galdano.water.fz.fileManager.activity.ShowWordAcitivity;
import com.galdano.water.fz.function.activity.AdminPatrolActivity;
import com.galdano.water.fz.function.activity.InspectionActivity;
import com.galdano.water.fz.function.activity.PlanPatrolActivity;
import com.galdano.water.fz.gaode.DeviceMapActivity2;
import com.galdano.water.fz.runControl.activity.RunControlMainPageActivity;
import com.galdano.water.fz.userCenter.activity.AboutActivity;
import com.galdano.water.login.activity.FzLoginUserActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;

    @Before
    public void open() {
        Screens.serve();
        // Under user 6033 the test-group entries open their screens, while the test below shows
        // that user 1 is turned away.
        ConfigManager.getInstance().getFzSpUtils().putString2SP("userid", "6033");
        activity = Robolectric.setupActivity(MainActivity.class);
    }

    /** Taps the view of that id on the page and names the screen it started. */
    private String tap(int page, int id) {
        // Page 0, 1 and 2 select tab_main, tab_task and tab_user; any other index throws
        // ArrayIndexOutOfBoundsException.
        activity.findViewById(new int[]{R.id.tab_main, R.id.tab_task, R.id.tab_user}[page]).performClick();
        activity.findViewById(id).performClick();
        // Fails with a NullPointerException if the click started no activity.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void theTabsTurnThePagesAndBackClosesTheApp() {
        ViewPager pager = activity.findViewById(R.id.viewPager);
        activity.findViewById(R.id.tab_user).performClick();
        // The user tab is page 2 and becomes selected.
        assertEquals(2, pager.getCurrentItem());
        assertTrue(activity.findViewById(R.id.tab_user).isSelected());
        activity.findViewById(R.id.tab_task).performClick();
        assertEquals(1, pager.getCurrentItem());
        assertTrue(activity.findViewById(R.id.tab_task).isSelected());
        // A single back press is enough to finish the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theTaskPageOpensTheScreensOfTheEdition() {
        // Pairs of an entry's view id and the activity class it must start, all on the task page
        // (page 1).
        Object[][] entries = {{R.id.workcard_tv, DeviceRepairActivity.class}, {R.id.patrolcard_tv, InspectionActivity.class},
                {R.id.pump_tv, PumpMainActivity.class}, {R.id.gate_tv, GateMainActivity.class}, {R.id.intercept_tv, InterceptMainActivity.class},
                {R.id.river_tv, ShowRiverActivity.class}, {R.id.pic_tv, ShowPhotoAcitivity.class}, {R.id.video_tv, ShowVideoAcitivity.class},
                {R.id.word_tv, ShowWordAcitivity.class}, {R.id.map_gaode_tv, DeviceMapActivity2.class},
                {R.id.plan_patrolcard_tv, PlanPatrolActivity.class}, {R.id.patrol_admin_tv, AdminPatrolActivity.class}};
        for (Object[] entry : entries) {
            assertEquals(((Class<?>) entry[1]).getName(), tap(1, (Integer) entry[0]));
        }
        // The create entry shows AddMaintainDialog instead of starting a screen.
        activity.findViewById(R.id.create_maintian_tv).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof AddMaintainDialog);
    }

    @Test
    public void theTestGroupEntriesAreClosedToOtherUsers() {
        // User id 1 is stored and a fresh activity is built, because the one from open() was built
        // under user 6033.
        ConfigManager.getInstance().getFzSpUtils().putString2SP("userid", "1");
        activity = Robolectric.setupActivity(MainActivity.class);
        activity.findViewById(R.id.tab_task).performClick();
        for (int id : new int[]{R.id.plan_patrolcard_tv, R.id.patrol_admin_tv, R.id.create_maintian_tv}) {
            activity.findViewById(id).performClick();
            // Running the main looper lets queued work, such as showing the toast, happen before
            // the checks.
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(shadowOf(activity).getNextStartedActivity());
            // Each of the three entries starts nothing and shows the same toast instead.
            assertEquals("此功能暂仅供测试组使用，如有需求请和开发组联系", ShadowToast.getTextOfLatestToast());
        }
        // No dialog appears at all, so the create entry did not open AddMaintainDialog for this
        // user.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void theHomePageOpensRunControlUploadsCitizenReportsAndTheStatistics() {
        // The home page is page 0.
        assertEquals(RunControlMainPageActivity.class.getName(), tap(0, R.id.run_control_tv));
        assertEquals(DeviceRepairActivity.class.getName(), tap(0, R.id.device_maintain_iv));
        assertEquals(FileUploadActivity.class.getName(), tap(0, R.id.upload_File_tv));
        assertEquals(InspectionActivity.class.getName(), tap(0, R.id.patrol_tv));
        assertEquals(ShowCitizenReportActivity.class.getName(), tap(0, R.id.citizen_tv_fz12));
        activity.findViewById(R.id.census_tv_fz12).performClick();
        CensusDialog census = (CensusDialog) ShadowDialog.getLatestDialog();
        // Choosing the run-time option in the statistics dialog must make its run-time chart
        // visible once the main looper has run.
        census.findViewById(R.id.time_run_rb).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, census.findViewById(R.id.timeruntime_mycolumar_ml).getVisibility());
    }

    @Test
    public void theUserTabShowsTheNameAndOpensContactsAboutSettingsAndThePersonalPageWithTheStoredEmail() {
        ConfigManager.getInstance().getFzSpUtils().putString2SP("username", "admin");
        ConfigManager.getInstance().getFzSpUtils().putString2SP("email", "admin@fz.example");
        // Built after the name and email are stored, so this activity has them from its start.
        activity = Robolectric.setupActivity(MainActivity.class);
        activity.findViewById(R.id.tab_user).performClick();
        assertEquals("admin", ((TextView) activity.findViewById(R.id.user_name)).getText().toString());
        assertEquals(ContactActivity.class.getName(), tap(2, R.id.phone_list));
        assertEquals(AboutActivity.class.getName(), tap(2, R.id.about));
        assertEquals(SettingActivity.class.getName(), tap(2, R.id.setting));
        assertEquals(PersonalInfoActivity.class.getName(), tap(2, R.id.portrait));
        // PersonalInfoActivity is built on its own here, not from the intent, and must show the
        // stored account and email.
        PersonalInfoActivity personal = Robolectric.setupActivity(PersonalInfoActivity.class);
        assertEquals("admin", ((TextView) personal.findViewById(R.id.account)).getText().toString());
        assertEquals("admin@fz.example", ((TextView) personal.findViewById(R.id.email)).getText().toString());
    }

    @Test
    public void exitAsksFirstThenOpensTheLogin() {
        activity.findViewById(R.id.tab_user).performClick();
        activity.findViewById(R.id.exit).performClick();
        // The first exit click only asks: no screen has been started yet.
        assertNull(shadowOf(activity).getNextStartedActivity());
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        // Only the dialog's OK button starts the login screen.
        assertEquals(FzLoginUserActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
