/*
 * Drives the pump station, gate and intercept well list screens against the local backend that
 * Screens.serve sets up. It runs the main looper until each RecyclerView holds the expected number
 * of rows. Searches go through the select_tv drop-down and the search field, and a refresh goes
 * through the first fragment's refresh listener. Tapping a row yields the control screen Intent,
 * whose target and extras are checked.
 */
package com.galdano.water.fz.MainFunction;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.galdano.water.R;
import com.galdano.water.fz.Screens;
import com.galdano.water.fz.runControl.activity.GateControlActivity;
import com.galdano.water.fz.runControl.activity.InterceptWellControlActivity;
import com.galdano.water.fz.runControl.activity.PumpControlActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RunControlListsTest {
    private Activity activity;

    @Before
    public void serve() {
        // Must run before any activity is set up, so the screens reach the local backend and
        // bindService runs the real service.
        Screens.serve();
    }

    private RecyclerView list() {
        return activity.findViewById(R.id.run_control_rv);
    }

    private void open(Class<? extends Activity> type, int rows) throws Exception {
        activity = Robolectric.setupActivity(type);
        waitForRows(rows);
    }

    private void waitForRows(int rows) throws Exception {
        // The null checks come first because the list or its adapter may not exist yet while the
        // screen loads; Screens.waitUntil fails the test if the count never matches.
        Screens.waitUntil(() -> list() != null && list().getAdapter() != null && list().getAdapter().getItemCount() == rows);
    }

    private Intent tapRow(int row) {
        // Measuring and laying out give the list a size, so RecyclerView creates view holders;
        // without that, findViewHolderForAdapterPosition returns null and the click throws.
        list().measure(0, 0);
        list().layout(0, 0, 1000, 2000);
        list().findViewHolderForAdapterPosition(row).itemView.performClick();
        // Consumes the started Intent, so a later tap reads only its own.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Picks a search mode in the drop-down of select_tv, then searches for text. */
    private void search(int mode, String text) {
        activity.findViewById(R.id.select_tv).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView choices = (ListView) popup.getContentView();
        // The mode serves as both position and id of the item click; for pump stations, mode 1
        // finds them by address.
        choices.performItemClick(null, mode, mode);
        ((EditText) activity.findViewById(R.id.content_serach_et)).setText(text);
        activity.findViewById(R.id.to_search_iv).performClick();
    }

    @Test
    public void pumpStationsAreFoundByAddressARefreshRepeatsThatSearchAndARowOpensItsControl() throws Exception {
        open(PumpMainActivity.class, 3);
        search(1, "仓山区");
        waitForRows(1);
        // Clearing the adapter means the next wait can only pass once the refresh has rebuilt the
        // list, not on the old rows.
        list().setAdapter(null);
        ((SwipeRefreshLayout.OnRefreshListener) ((FragmentActivity) activity).getSupportFragmentManager().getFragments().get(0)).onRefresh();
        waitForRows(1);
        Intent control = tapRow(0);
        assertEquals(PumpControlActivity.class.getName(), control.getComponent().getClassName());
        assertEquals("P003", control.getStringExtra("ID"));
        assertEquals("仓山泵站", control.getStringExtra("name"));
    }

    @Test
    public void gatesOpenOnTheirTabAndNothingFoundShowsTheEmptyView() throws Exception {
        open(GateMainActivity.class, 2);
        assertEquals(GateControlActivity.class.getName(), tapRow(1).getComponent().getClassName());
        // Mode 0 with a name that no gate has should leave zero rows and reveal empty_view.
        search(0, "没有这个闸");
        waitForRows(0);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.empty_view).getVisibility());
    }

    @Test
    public void interceptWellsAreFilteredByThePumpStationPicked() throws Exception {
        open(InterceptMainActivity.class, 3);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.select).getVisibility());
        activity.findViewById(R.id.select).performClick();
        // Waits for the station dialog's list to hold all three stations before picking position
        // 1.
        Screens.waitUntil(() -> ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.station_lv)).getCount() == 3);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView stations = dialog.findViewById(R.id.station_lv);
        stations.performItemClick(null, 1, 1);
        waitForRows(1);
        // The toast names the picked station, showing the filter used it.
        assertEquals("截流井:   台江泵站", ShadowToast.getTextOfLatestToast());
        assertEquals(InterceptWellControlActivity.class.getName(), tapRow(0).getComponent().getClassName());
    }
}
