/*
 * Finds a cleaning order by its place through the condition search that GreenCardActivityTest
 * shares. It opens the found order's detail from the Intent the list started, then fills in and
 * submits its report screen, which must answer with the report-sent toast.
 */
package com.galdano.water.sz.river.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.galdano.water.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.galdano.water.sz.SzScreens.open;
import static com.galdano.water.sz.SzScreens.row;
import static com.galdano.water.sz.SzScreens.tap;
import static com.galdano.water.sz.SzScreens.toast;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ClearCardActivityTest {

    @Test
    public void anOrderFoundByItsPlaceIsOpenedAndAnswered() throws Exception {
        ClearCardActivity list = open(ClearCardActivity.class, new Intent());
        // Condition field 3 is the place search, and the condition label changes to 保洁位置.
        GreenCardActivityTest.search(list, 3, "斜塘");
        assertEquals("保洁位置", ((TextView) list.findViewById(R.id.condition)).getText().toString());
        // Only one order lies at 斜塘, and row 0 opens it.
        assertEquals(1, ((RecyclerView) list.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        row(list.findViewById(R.id.recyclerView), 0);
        ClearCardDetailActivity detail = open(ClearCardDetailActivity.class, shadowOf(list).getNextStartedActivity());
        assertEquals("斜塘河岸保洁", ((TextView) detail.findViewById(R.id.name_tv)).getText().toString());

        tap(detail.findViewById(R.id.report));
        // The report screen is opened from the Intent the detail's report button started.
        ClearCardReportActivity report = open(ClearCardReportActivity.class, shadowOf(detail).getNextStartedActivity());
        ((TextView) report.findViewById(R.id.solutionname)).setText("已清扫");
        tap(report.findViewById(R.id.report));
        assertEquals("上报成功", toast());
    }
}
