/*
 * Robolectric tests for the station control screens, run against data that Screens.serve prepares
 * before each test. Every test opens a control activity through open with an "ID" and a "name"
 * extra, switches tabs by clicking radio buttons, and then reads the screen through the shared
 * activity field using text and rows. Values load asynchronously, so checks poll with
 * Screens.waitUntil. One test pushes a new value through DeviceGateway and expects the shown set
 * point to follow it.
 */
package com.galdano.water.fz.runControl.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.galdano.water.R;
import com.galdano.water.fz.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import localbackend.DeviceGateway;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PumpControlActivityTest {
    /**
     * Reassigned by each call to open; text and rows always read whichever screen was opened last.
     */
    private Activity activity;

    @Before
    public void serve() {
        // Runs before every test, ahead of any activity being built, so the screens find their
        // data source in place as they load.
        Screens.serve();
    }

    /** Opened as the lists open it; shows the data tab. */
    private void open(Class<? extends Activity> type, String id, String name) {
        Intent intent = new Intent().putExtra("ID", id).putExtra("name", name);
        // setup() takes the activity through create, start and resume, so its views exist before
        // the title is read.
        activity = Robolectric.buildActivity(type, intent).setup().get();
        assertEquals(name, ((TextView) activity.findViewById(R.id.title)).getText().toString());
        // Each screen opens on another tab, so the data tab is selected here; idling the main
        // looper then runs the work the click posted.
        activity.findViewById(R.id.show_data_rb).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        TextView view = activity.findViewById(id);
        // A view that is not in the layout yet yields "" instead of throwing, so a waitUntil
        // condition keeps polling rather than failing.
        return view == null ? "" : view.getText().toString();
    }

    private int rows() {
        RecyclerView list = activity.findViewById(R.id.alarm_rv);
        // Returns -1 while the list or its adapter is missing, which keeps that state apart from a
        // real empty list of 0 rows.
        return list == null || list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    @Test
    public void aPumpStationShowsItsStoredSetPointsThenWhatTheGatewayPushes() throws Exception {
        open(PumpControlActivity.class, "P001", "鼓楼泵站");
        // Polls because the stored set points arrive after the screen opens; 2.5 is shown with two
        // decimals and the unit, as "2.50 M".
        Screens.waitUntil(() -> text(R.id.start_1).equals("2.50 M"));
        assertEquals("45.00 HZ", text(R.id.frequency_of_given_1));
        assertEquals("12.50 A", text(R.id.grid_reverses_current));
        // The same start_1 view must change from "2.50 M" to "3.30 M", so the screen keeps taking
        // gateway values after its first load.
        DeviceGateway.get().set("2-30002-001851-00156", "Re_One_Pump_Run_LV_ST", "3.3");
        Screens.waitUntil(() -> text(R.id.start_1).equals("3.30 M"));
    }

    @Test
    public void anInterceptWellShowsItsOwnParameters() throws Exception {
        open(InterceptWellControlActivity.class, "I001", "东街截流井");
        Screens.waitUntil(() -> text(R.id.Water_crest_height).equals("3.20 m"));
        assertEquals("4.00", text(R.id.Rainy_season_time));
    }

    @Test
    public void theRunLogAndTheAlarmsAreThoseOfTheLastThirtyDays() throws Exception {
        open(PumpControlActivity.class, "P001", "鼓楼泵站");
        activity.findViewById(R.id.log_run_rb).performClick();
        // Switching tabs reloads the list; 2 log rows and then 1 alarm row are the counts the
        // served data holds for P001.
        Screens.waitUntil(() -> rows() == 2);
        activity.findViewById(R.id.alarm_msg_rb).performClick();
        Screens.waitUntil(() -> rows() == 1);
        RecyclerView list = activity.findViewById(R.id.alarm_rv);
        // The RecyclerView creates no children until it is measured and laid out, and
        // getChildAt(0) would return null without it.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals("3#泵故障报警", ((TextView) list.getChildAt(0).findViewById(R.id.name_tv)).getText().toString());
    }

    @Test
    public void theCamerasTabListsTheStationsCamerasWithoutVideo() {
        open(GateControlActivity.class, "G001", "白马河泵闸");
        activity.findViewById(R.id.video_rb).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.video_control_rv);
        // G001 has 10 cameras, and the count is read straight from the adapter, so no layout is
        // needed for it.
        assertEquals(10, list.getAdapter().getItemCount());
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // Position 3 is the fourth camera; it needs a laid-out view holder, and a camera with no
        // stream answers with the "暂无视频" toast.
        list.findViewHolderForAdapterPosition(3).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("暂无视频", ShadowToast.getTextOfLatestToast());
    }
}
