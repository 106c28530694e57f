/*
 * Tests the greening order list, and search() is also used by ClearCardActivityTest. One test
 * finds an order by place, opens its detail from the Intent the list started, and reports it with
 * a camera photo. The other adds an order through the add dialog and finds it again by name.
 */
package com.galdano.water.sz.river.activity;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.TextView;

import com.galdano.water.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.galdano.water.sz.SzScreens.camera;
import static com.galdano.water.sz.SzScreens.dialog;
import static com.galdano.water.sz.SzScreens.open;
import static com.galdano.water.sz.SzScreens.row;
import static com.galdano.water.sz.SzScreens.tap;
import static com.galdano.water.sz.SzScreens.toast;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GreenCardActivityTest {

    /** Picks the search field in the condition dialog and searches for text. */
    static void search(android.app.Activity list, int field, String text) throws Exception {
        tap(list.findViewById(R.id.condition));
        ListView fields = dialog().findViewById(R.id.listview);
        // The row view for that position is built straight from the adapter and clicked, so no
        // layout pass is needed.
        fields.getAdapter().getView(field, null, fields).performClick();
        ((TextView) list.findViewById(R.id.search_et)).setText(text);
        tap(list.findViewById(R.id.search));
    }

    @Test
    public void aFoundOrderIsOpenedAndAnsweredWithPhotos() throws Exception {
        GreenCardActivity list = open(GreenCardActivity.class, new Intent());
        // Field 3 searches by place, and 星湖 matches one order.
        search(list, 3, "星湖");
        assertEquals(1, ((RecyclerView) list.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        row(list.findViewById(R.id.recyclerView), 0);
        GreenCardDetailActivity detail = open(GreenCardDetailActivity.class, shadowOf(list).getNextStartedActivity());
        assertEquals("星湖街绿化带补植", ((TextView) detail.findViewById(R.id.greename_tv)).getText().toString());

        tap(detail.findViewById(R.id.report));
        GreenCardReportActivity report = open(GreenCardReportActivity.class, shadowOf(detail).getNextStartedActivity());
        ((TextView) report.findViewById(R.id.solutionname)).setText("补植完成");
        row(report.findViewById(R.id.recyclerView), 0);
        // The first photo slot is tapped, then camera() supplies the picture before the report is
        // sent.
        camera(report);
        tap(report.findViewById(R.id.report));
        assertEquals("上报成功", toast());
    }

    @Test
    public void aNewOrderJoinsTheList() throws Exception {
        GreenCardActivity list = open(GreenCardActivity.class, new Intent());
        tap(list.findViewById(R.id.add));
        Dialog add = dialog();
        ((TextView) add.findViewById(R.id.greename_tv)).setText("青秋浦绿化");
        tap(add.findViewById(R.id.confirm_user_dialog));
        assertEquals("操作成功", toast());
        // Field 1 searches by name, which finds the order just added.
        search(list, 1, "青秋浦");
        assertEquals(1, ((RecyclerView) list.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }
}
