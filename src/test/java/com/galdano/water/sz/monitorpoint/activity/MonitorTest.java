/*
 * Covers the monitor point, monitor target and monitor type screens. Each test adds a record
 * through its list screen's form and checks how the list shows it. It then opens the detail screen
 * from the Intent the list started, edits or deletes the record there, and checks the detail
 * screen's text and the result code it sets. list() reads the shared recyclerView id, and pick()
 * clicks an entry in the latest dialog's ListView.
 */
package com.galdano.water.sz.monitorpoint.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import com.galdano.water.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.galdano.water.sz.SzScreens.find;
import static com.galdano.water.sz.SzScreens.rowView;
import static com.galdano.water.sz.SzScreens.open;
import static com.galdano.water.sz.SzScreens.tap;
import static com.galdano.water.sz.SzScreens.text;
import static com.galdano.water.sz.SzScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MonitorTest {

    private static RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.recyclerView);
    }

    /**
     * populateItems makes the ListView create its child rows without a layout pass, so getChildAt
     * finds a row to click.
     */
    private static void pick(int position) {
        ListView items = ShadowDialog.getLatestDialog().findViewById(R.id.listview);
        shadowOf(items).populateItems();
        items.getChildAt(position).performClick();
    }

    @Test
    public void pointsAreAddedSortedByLetterAndShowReadingsAndHistory() {
        MonitorPointActivity points = open(MonitorPointActivity.class, new Intent());
        tap(points, R.id.add);
        type(points, R.id.monitorName_et, "北河监测站");
        tap(points, R.id.ok);
        // Only the name is filled in, so saving is refused with the required-fields toast.
        assertEquals("存在必填项没有填写", ShadowToast.getTextOfLatestToast());
        type(points, R.id.monitorCode_et, "BH01");
        type(points, R.id.longitude_et, "116.94");
        type(points, R.id.latitude_et, "33.66");
        // The type field opens a choice dialog, and its first entry is taken.
        tap(points, R.id.monitorTypeid_et);
        pick(0);
        tap(points, R.id.ok);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        // The new point's name begins with B, so it sorts into row 0 under that letter, ahead of
        // 城河监测站 at row 1.
        assertEquals(3, list(points).getAdapter().getItemCount());
        assertEquals("B", text(rowView(list(points), 0), R.id.tvLetters));
        assertEquals("城河监测站", text(rowView(list(points), 1), R.id.tvName));

        rowView(list(points), 1).findViewById(R.id.item).performClick();
        // The detail screen is opened with the Intent the row click started.
        MonitorDetailAndHistoryActivity detail = open(MonitorDetailAndHistoryActivity.class, shadowOf(points).getNextStartedActivity());
        assertEquals("PH值:9.4", text(detail.getWindow().getDecorView(), R.id.PH_tv));
        tap(detail, R.id.history);
        RecyclerView history = detail.findViewById(R.id.history_rv);
        // The history list holds 3 readings, and the one at index 2 carries the time and PH value
        // checked next.
        assertEquals(3, history.getAdapter().getItemCount());
        assertTrue(text(rowView(history, 2), R.id.history_tv).startsWith("2026-12-16 08:00:00\nPH:9.4"));
        tap(detail, R.id.trend_tv);
        // The trend button opens a dialog with the trend title.
        assertEquals("历史数据趋势图", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.title_user_dialog));
    }

    @Test
    public void targetsAreAddedEditedAndDeleted() {
        MonitorTargetActivity targets = open(MonitorTargetActivity.class, new Intent());
        tap(targets, R.id.add);
        // values and fields pair up by index: name, code, unit, upper limit, lower limit.
        String[] values = {"总磷", "TP", "mg/L", "0.4", "0"};
        int[] fields = {R.id.monitorArmName_et, R.id.monitorArmCode_et, R.id.monitorArmUnit_et, R.id.toplimit_et, R.id.downlimit_et};
        for (int i = 0; i < fields.length; i++) {
            type(targets, fields[i], values[i]);
        }
        tap(targets, R.id.ok);
        type(targets, R.id.search_et, "总磷");
        tap(targets, R.id.search);
        // The search finds only the target just added.
        assertEquals(1, list(targets).getAdapter().getItemCount());

        rowView(list(targets), 0).performClick();
        MonitorTargetDetailActivity detail = open(MonitorTargetDetailActivity.class, shadowOf(targets).getNextStartedActivity());
        tap(detail, R.id.edit);
        type(detail, R.id.toplimit_et, "0.3");
        tap(detail, R.id.ok);
        // The edit takes two taps of ok before the new upper limit shows.
        tap(detail, R.id.ok);
        assertEquals("上限值:0.3", text(detail.getWindow().getDecorView(), R.id.toplimit_tv));
        tap(detail, R.id.delete);
        tap(detail, R.id.ok);
        assertTrue(detail.isFinishing());
        // After the delete is confirmed, the detail screen finishes with result code 1.
        assertEquals(1, shadowOf(detail).getResultCode());

        // Searching again for the deleted name gives no rows, so the blank image shows. An empty
        // search then has to bring the list back.
        tap(targets, R.id.search);
        assertEquals(View.VISIBLE, targets.findViewById(R.id.blank_img).getVisibility());
        type(targets, R.id.search_et, "");
        tap(targets, R.id.search);
        assertEquals("a later result shows the list again", View.VISIBLE, list(targets).getVisibility());
    }

    @Test
    public void typesAreListedAddedAndEditedInTheirDetail() {
        MonitorTypeActivity types = open(MonitorTypeActivity.class, new Intent());
        assertEquals("水质监测", text(rowView(list(types), 0), R.id.monitorTypeName_tv));
        tap(types, R.id.add);
        type(types, R.id.type_et, "管网监测");
        type(types, R.id.code_et, "GW");
        // Ticking cb4 and cb5 gives the targets COD and NH4, as the row text below shows.
        tap(types, R.id.cb4);
        tap(types, R.id.cb5);
        tap(types, R.id.report);
        tap(types, R.id.ok);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertEquals("监测指标名称:COD,NH4", text(rowView(list(types), 1), R.id.monitorArmValues_tv));

        rowView(list(types), 1).performClick();
        MonitorTypeDetailActivity detail = open(MonitorTypeDetailActivity.class, shadowOf(types).getNextStartedActivity());
        tap(detail, R.id.edit);
        assertTrue(((android.widget.CheckBox) find(detail, R.id.cb5)).isChecked());
        // Unticking cb5 and ticking cb1 turns COD,NH4 into ORP,COD, so the names follow checkbox
        // order, cb1 before cb4.
        tap(detail, R.id.cb5);
        tap(detail, R.id.cb1);
        tap(detail, R.id.ok);
        tap(detail, R.id.ok);
        assertEquals(1, shadowOf(detail).getResultCode());
        assertTrue(text(detail.getWindow().getDecorView(), R.id.info_tv).endsWith("监测指标名称:ORP,COD"));
        // Reopening the list shows that the edit was stored, not only redrawn in the detail
        // screen.
        types = open(MonitorTypeActivity.class, new Intent());
        assertEquals("监测指标名称:ORP,COD", text(rowView(list(types), 1), R.id.monitorArmValues_tv));
    }
}
