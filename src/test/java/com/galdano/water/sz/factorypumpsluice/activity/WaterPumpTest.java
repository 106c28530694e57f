/*
 * Robolectric tests for the water-plant and pump-station screens: the plant list's order and
 * search, a pump's alarm marker, and the alarm screen's cause filter. Each test opens an activity
 * through the shared SzScreens helpers, reads list rows by adapter position, and follows the
 * activity that a tapped row starts to check what it shows. Tab contents are reached through the
 * activity's fragment manager, so the tests depend on the order in which the tabs' fragments sit
 * in that manager's list.
 */
package com.galdano.water.sz.factorypumpsluice.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.galdano.water.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.galdano.water.sz.SzScreens.dialog;
import static com.galdano.water.sz.SzScreens.follow;
import static com.galdano.water.sz.SzScreens.open;
import static com.galdano.water.sz.SzScreens.row;
import static com.galdano.water.sz.SzScreens.rowView;
import static com.galdano.water.sz.SzScreens.tap;
import static com.galdano.water.sz.SzScreens.text;
import static org.junit.Assert.assertEquals;

/**
 * 水厂与泵站, their histories and alarms.
 */
@RunWith(RobolectricTestRunner.class)
public class WaterPumpTest {

    /** The shown tab's view with that id. */
    private static View shown(WaterPumpActivity activity, int id) {
        // Takes the last fragment in the manager's list as the visible tab; after pump_rb is
        // tapped this lookup returns the pump fragment, so it relies on the newly shown tab's
        // fragment being last.
        return activity.getSupportFragmentManager().getFragments().get(activity.getSupportFragmentManager().getFragments().size() - 1)
                .getView().findViewById(id);
    }

    private static String name(RecyclerView list, int n) {
        // Reads the tvName label of the row at adapter position n.
        return text(rowView(list, n), R.id.tvName);
    }

    @Test
    public void plantsSortByPinyinAndASearchedPlantOpensItsHistory() {
        WaterPumpActivity activity = open(WaterPumpActivity.class);
        RecyclerView plants = (RecyclerView) shown(activity, R.id.recyclerView);
        // Rows 0 and 2 pin the pinyin order: 城北 (cheng) sorts before 南郊 (nan), with one plant
        // between them.
        assertEquals("城北水厂", name(plants, 0));
        assertEquals("南郊水厂", name(plants, 2));

        ((TextView) shown(activity, R.id.search_et)).setText("南");
        tap(shown(activity, R.id.search));
        // Searching 南 leaves a single matching plant, which row(plants, 0) then opens.
        assertEquals(1, plants.getAdapter().getItemCount());
        row(plants, 0);
        DetailAndHistoryActivity history = follow(activity, DetailAndHistoryActivity.class);
        assertEquals("水厂历史数据", text(history, R.id.title));
        // The blank view is visible on the history screen that the searched plant opens.
        assertEquals(View.VISIBLE, history.findViewById(R.id.blank).getVisibility());
    }

    @Test
    public void alarmingPumpIsMarkedAndOpensItsReadings() {
        WaterPumpActivity activity = open(WaterPumpActivity.class);
        tap(activity, R.id.pump_rb);
        RecyclerView pumps = (RecyclerView) shown(activity, R.id.recyclerView);
        assertEquals("沱河泵站", name(pumps, 1));
        // The collected label carries the alarm state: 报警中 for the alarming pump at row 1 and 正常
        // for the pump at row 0.
        assertEquals("报警中", text(rowView(pumps, 1), R.id.collected));
        assertEquals("正常", text(rowView(pumps, 0), R.id.collected));
        row(pumps, 1);
        DetailAndHistoryActivity history = follow(activity, DetailAndHistoryActivity.class);
        RecyclerView readings = history.findViewById(R.id.recycleview);
        // The first reading names the tapped pump, so the history screen receives the station of
        // the row that was tapped.
        assertEquals("泵站名称: 沱河泵站", text(rowView(readings, 0), R.id.name));
    }

    @Test
    public void alarmsFilterByCauseOnBothTabs() {
        WaterPumpAlarmActivity activity = open(WaterPumpAlarmActivity.class);
        tap(activity, R.id.pump_rb);
        // Fragments are taken by index here, 0 for the water tab and 1 for the pump tab, instead
        // of through shown().
        View tab = activity.getSupportFragmentManager().getFragments().get(1).getView();
        RecyclerView alarms = tab.findViewById(R.id.recyclerView);
        assertEquals(2, alarms.getAdapter().getItemCount());
        tap(tab.findViewById(R.id.condition));
        // The cause picked as entry 2 of the condition dialog, together with the typed 通讯, cuts
        // the pump alarms from 2 to 1.
        row(dialog().findViewById(R.id.listview), 2);
        ((TextView) tab.findViewById(R.id.search_et)).setText("通讯");
        tap(tab.findViewById(R.id.search));
        assertEquals(1, alarms.getAdapter().getItemCount());
        assertEquals("北关泵站", text(rowView(alarms, 0), R.id.name));

        View water = activity.getSupportFragmentManager().getFragments().get(0).getView();
        // The water tab's first alarm is still 浊度超标 after the pump tab was filtered, so each tab
        // filters only its own list.
        assertEquals("浊度超标", text(rowView(water.findViewById(R.id.recyclerView), 0), R.id.cause));
    }
}
