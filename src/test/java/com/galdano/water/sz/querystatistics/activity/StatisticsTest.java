/*
 * Tests three query statistics screens whose figures come from the test server's records. The
 * complaint report statistics are filtered by a start time, and the detail list is followed down
 * to one report's info. Device statistics by area and type open a device list. The patrol summary
 * is checked against task counts read from the server, and the performance screen against fixed
 * values.
 */
package com.galdano.water.sz.querystatistics.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galdano.water.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import static com.galdano.water.sz.SzScreens.rowView;
import static com.galdano.water.sz.SzScreens.server;
import static com.galdano.water.sz.SzScreens.settle;
import static com.galdano.water.sz.SzScreens.open;
import static com.galdano.water.sz.SzScreens.tap;
import static com.galdano.water.sz.SzScreens.text;
import static com.galdano.water.sz.SzScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StatisticsTest {

    /**
     * Joins the three counters as "a/b/c" so a single assertion checks them together.
     */
    private static String counts(ReportStatisticsActivity screen) {
        View root = screen.getWindow().getDecorView();
        return text(root, R.id.count1_tv) + "/" + text(root, R.id.count2_tv) + "/" + text(root, R.id.count3_tv);
    }

    @Test
    public void complaintReportsAreCountedListedByStatusAndOpened() {
        ReportStatisticsActivity statistics = open(ReportStatisticsActivity.class, new Intent());
        // With no filter, the counts are 4, 1 and 3, and the list shows 3 reports.
        assertEquals("4/1/3", counts(statistics));
        assertEquals(3, ((RecyclerView) statistics.findViewById(R.id.patrolreport_rv)).getAdapter().getItemCount());

        // The filter popup is a private field, so it is read by reflection.
        ReportSelectPopupWindow popup = ReflectionHelpers.getField(statistics, "popupWindow");
        // The time entry opens a form on the screen whose start field and ok are used. The popup's
        // own ok then applies the filter, and settle waits for the reload.
        popup.getContentView().findViewById(R.id.time_tv).performClick();
        type(statistics, R.id.start, "2021-07-01 00:00:00");
        tap(statistics, R.id.ok);
        popup.getContentView().findViewById(R.id.ok).performClick();
        settle();
        // From 2021-07-01 on, the counts drop to 3, 0 and 2.
        assertEquals("3/0/2", counts(statistics));

        tap(statistics, R.id.more_tv);
        ReportStatisticsDetailActivity detail = open(ReportStatisticsDetailActivity.class, shadowOf(statistics).getNextStartedActivity());
        RecyclerView reports = detail.findViewById(R.id.patrolreport_rv);
        assertEquals(3, reports.getAdapter().getItemCount());
        tap(detail, R.id.tab_dealing);
        // The dealing tab keeps one report, and its row opens the info screen checked below.
        assertEquals(1, reports.getAdapter().getItemCount());
        assertEquals("排污口异味", text(rowView(reports, 0), R.id.title_tv));

        rowView(reports, 0).performClick();
        ReportStatisticsInfoActivity info = open(ReportStatisticsInfoActivity.class, shadowOf(detail).getNextStartedActivity());
        assertEquals("问题地点:城河西路", text(info.getWindow().getDecorView(), R.id.addr_tv));
    }

    @Test
    public void devicesAreCountedByAreaAndTypeAndListed() {
        DeviceStatisticsActivity statistics = open(DeviceStatisticsActivity.class, new Intent());
        RecyclerView counts = statistics.findViewById(R.id.stats_rv);
        // Two area and type rows; the first counts 2 devices and opens their list, titled with
        // area and type.
        assertEquals(2, counts.getAdapter().getItemCount());
        assertEquals("2台", text(rowView(counts, 0), R.id.count_tv));
        rowView(counts, 0).performClick();
        ShowDeviceActivity devices = open(ShowDeviceActivity.class, shadowOf(statistics).getNextStartedActivity());
        assertEquals("姑苏区 · 泵站", text(devices.getWindow().getDecorView(), R.id.title));
        RecyclerView list = devices.findViewById(R.id.device_rv);
        assertEquals("two devices and the footer", 3, list.getAdapter().getItemCount());
        assertEquals("设备编号:SB-002", text(rowView(list, 1), R.id.number_tv));
    }

    @Test
    public void patrolAndPerformanceStatisticsAreComputedFromTheRecords() throws Exception {
        PatrolStatisticsActivity patrol = open(PatrolStatisticsActivity.class, new Intent());
        LinearLayout content = patrol.findViewById(R.id.content_ll);
        assertEquals(3, content.getChildCount());
        // the patrol tasks are the patrol screens' own, which other tests take and finish
        String tasks = "/patorl/get_task_list?page=1&limit=1&status=";
        // limit=1 is used because only the count field is read: status 3 for finished and status 2
        // for ongoing tasks.
        int finished = server(tasks + 3).getAsJsonObject("data").get("count").getAsInt();
        int ongoing = server(tasks + 2).getAsJsonObject("data").get("count").getAsInt();
        // The third line starts with 17 tasks and 33 points, which are fixed, while the finished
        // and ongoing counts come from the server so that other tests' changes are allowed for.
        assertTrue(((TextView) content.getChildAt(2)).getText().toString()
                .startsWith("巡检任务:17 已完成:" + finished + " 进行中:" + ongoing + "\n巡检点:33 已打卡:"));

        PerformanceStatisticsActivity performance = open(PerformanceStatisticsActivity.class, new Intent());
        LinearLayout types = performance.findViewById(R.id.content_ll);
        // Two monitoring types; the first has 3 child rows, and row 1 shows a value of 1.25mg/L
        // scored at 20.
        assertEquals(2, types.getChildCount());
        LinearLayout water = types.getChildAt(0).findViewById(R.id.type_parent);
        assertEquals(3, water.getChildCount());
        assertEquals("1.25mg/L", text(water.getChildAt(1), R.id.value_tv));
        assertEquals("20分", text(water.getChildAt(1), R.id.score_tv));
    }
}
