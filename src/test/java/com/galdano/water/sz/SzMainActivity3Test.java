/*
 * Tests the suzhou main screens, opened through SzScreens.open(), which logs in as admin and lets
 * the requests finish. The tests tap tabs, shortcut and list rows, and check which screen each tap
 * starts or which dialog it shows. Before each test, the function-menu manager's static instance
 * is cleared so that the menus are built afresh.
 */
package com.galdano.water.sz;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.galdano.water.R;
import com.galdano.water.login.activity.SzLoginUserActivity;
import com.galdano.water.sz.dialog.AlarmDialog;
import com.galdano.water.sz.dialog.PurchaseDialog;
import com.galdano.water.sz.facilityoperation.activity.TodoWorkActivity;
import com.galdano.water.sz.home.activity.EditMenuActivity;
import com.galdano.water.sz.home.activity.FunctionMenuManager;
import com.galdano.water.sz.home.activity.RecentlyOrderDetailActivity;
import com.galdano.water.sz.map.activity.MapFragment;
import com.galdano.water.sz.mine.activity.SettingActivity;
import com.galdano.water.sz.mine.activity.UserFragment;
import com.galdano.water.sz.mine.activity.UserManageActivity;
import com.galdano.water.sz.mobilepatrol.activity.PatrolDetailActivity2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import static com.galdano.water.sz.SzScreens.dialog;
import static com.galdano.water.sz.SzScreens.open;
import static com.galdano.water.sz.SzScreens.row;
import static com.galdano.water.sz.SzScreens.tap;
import static com.galdano.water.sz.SzScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The suzhou main screen the login opens: its tabs, the home page, the alarm tab and the function menu.
 */
@RunWith(RobolectricTestRunner.class)
public class SzMainActivity3Test {

    /** Each test has a new database; the menu manager seeds it when it is made. */
    @Before
    public void newMenus() throws Exception {
        // The field is private and static, so reflection sets it, with a null target, to null.
        Field manager = FunctionMenuManager.class.getDeclaredField("manager");
        manager.setAccessible(true);
        manager.set(null, null);
    }

    private static String started(android.app.Activity from) {
        // getNextStartedActivity() consumes the intent, so successive calls see successive starts;
        // it throws if no activity was started.
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void tabsMoveThePagesTheUserPageLogsOutAndBackClosesTheApp() {
        SzMainActivity3 main = open(SzMainActivity3.class);
        tap(main, R.id.tab_user);
        // Page index 3 of the pager is the user page.
        assertEquals(3, ((ViewPager) main.findViewById(R.id.viewPager)).getCurrentItem());
        assertTrue(main.findViewById(R.id.tab_user).isSelected());
        assertEquals("苏州管理员", text(main, R.id.username_tv));
        tap(main, R.id.exit_tv);
        // The logout needs the dialog's OK button before the login screen is started.
        tap(dialog().findViewById(R.id.ok));
        assertEquals(SzLoginUserActivity.class.getName(), started(main));
        // Back on the main screen finishes the activity instead of returning to the login screen.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void homeShowsTheChosenShortcutsAndOpensTheScreensNothingElseOpens() {
        SzMainActivity3 main = open(SzMainActivity3.class);
        RecyclerView menus = main.findViewById(R.id.menu_rv_sz16);
        // Four shortcuts are shown on the home page.
        assertEquals(4, menus.getAdapter().getItemCount());
        // Tapping the first shortcut starts the to-do work screen.
        row(menus, 0);
        assertEquals(TodoWorkActivity.class.getName(), started(main));
        tap(main, R.id.edit_menu_sz16);
        assertEquals(EditMenuActivity.class.getName(), started(main));
        RecyclerView more = main.findViewById(R.id.more_rv_sz16);
        // Rows 13 and 14 of the full function list are entries that no other part of the home page
        // opens.
        row(more, 13);
        assertEquals(UserManageActivity.class.getName(), started(main));
        row(more, 14);
        // Row 14 shows a purchase dialog instead of starting a screen.
        assertTrue(dialog() instanceof PurchaseDialog);
    }

    @Test
    public void homeListsRecentOrdersTasksAndWaterQuality() {
        SzMainActivity3 main = open(SzMainActivity3.class);
        RecyclerView orders = main.findViewById(R.id.order_rv_sz16);
        row(orders, 0);
        assertEquals(RecentlyOrderDetailActivity.class.getName(), started(main));
        RecyclerView tasks = main.findViewById(R.id.task_rv_sz16);
        // The task list holds five items from the backend.
        assertEquals(5, tasks.getAdapter().getItemCount());
        row(tasks, 2);
        assertEquals(PatrolDetailActivity2.class.getName(), started(main));
        // The chart pager needs at least one page once the water-quality data has loaded.
        assertTrue(((ViewPager) main.findViewById(R.id.chart_vp_sz16)).getAdapter().getCount() > 0);
    }

    @Test
    public void anAlarmOpensInTheAlarmDialogAndAFunctionOpensItsScreen() {
        SzMainActivity3 main = open(SzMainActivity3.class);
        tap(main, R.id.tab_alarm);
        // The first alarm row opens the alarm dialog rather than a new screen.
        row(main.findViewById(R.id.alarm_rv_sz16), 0);
        assertTrue(dialog() instanceof AlarmDialog);
        // The dialog title joins the station, the alarm kind and the alarm time.
        assertEquals("沱河泵站 水位超限 2020-06-01 08:10:00", text(dialog(), R.id.title_user_dialog));
        tap(main, R.id.tab_task);
        // The to-do entry on the task tab starts the same to-do work screen as the first shortcut.
        tap(main, R.id.todo_list);
        assertEquals(TodoWorkActivity.class.getName(), started(main));
    }

    @Test
    public void theOlderMainScreenSwitchesMapFunctionsAndUserTabs() {
        SzMainActivity main = open(SzMainActivity.class);
        // The first fragment, the map, is present from the start.
        assertTrue(main.getSupportFragmentManager().getFragments().get(0) instanceof MapFragment);
        tap(main, R.id.tab_task);
        tap(main, R.id.tab_user);
        // The fragment at index 2 is the user fragment, added when the user tab is shown.
        assertTrue(main.getSupportFragmentManager().getFragments().get(2) instanceof UserFragment);
        // Switching tabs hides the map fragment rather than removing it.
        assertTrue(main.getSupportFragmentManager().getFragments().get(0).isHidden());
        assertEquals("admin", ((android.widget.TextView) main.findViewById(R.id.user_name)).getText().toString());
        tap(main, R.id.setting);
        assertEquals(SettingActivity.class.getName(), started(main));
    }
}
