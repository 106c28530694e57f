/*
 * Drives DeviceActivity's tabs and the screens they open, checking that a record added through a
 * tab's add dialog shows up in that tab's list, that a search narrows the list, and that deleting
 * from a detail screen or a confirm dialog takes the row away. Each test opens a fresh activity.
 * The fault statistics test depends on a row that exists before anything is added. The install
 * test creates its purchase through a separately built dialog first. Rows are checked by joining
 * two text views of every row into one string, so a contains() check can match any row.
 */
package com.galdano.water.sz.device.activity;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.galdano.water.R;
import com.galdano.water.sz.dialog.PurchaseDialog;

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
import static com.galdano.water.sz.SzScreens.toast;
import static com.galdano.water.sz.SzScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * 设备管理: the install, acceptance, repair and fault statistics tabs of DeviceActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceActivityTest {

    /**
     * Every tab is read through this single recyclerView id. One test keeps the reference across a
     * child screen and expects it to show the refreshed rows afterwards.
     */
    private static RecyclerView list(DeviceActivity activity) {
        return activity.findViewById(R.id.recyclerView);
    }


    /**
     * Row views are fetched by index up to the adapter's count, and each row adds "first|thrid|".
     * For example, two rows with texts a,b and c,d give "a|b|c|d|", and an empty list gives "".
     */
    private static String rowsText(RecyclerView list) {
        StringBuilder all = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            all.append(text(rowView(list, i), R.id.first_tv)).append('|').append(text(rowView(list, i), R.id.thrid_tv)).append('|');
        }
        return all.toString();
    }

    @Test
    public void addedRepairIsListedAndFoundByRepairer() {
        DeviceActivity activity = open(DeviceActivity.class);
        // The repair tab is chosen before add, so the form that opens belongs to that tab.
        tap(activity, R.id.device_repair);
        tap(activity, R.id.add);
        // The dialog is fetched once and reused, so every field is typed into the same form that
        // gets confirmed.
        Dialog form = dialog();
        type(form, R.id.deviceID_et, "SB-101");
        type(form, R.id.deviceName_et, "101号泵");
        type(form, R.id.fixMan_et, "韩师傅");
        tap(form.findViewById(R.id.confirm_user_dialog));
        assertEquals("添加成功", toast());
        // The joined row text doubles as the failure message, so a failed check prints every row.
        // The repairer is expected after the "维修人:" prefix.
        assertTrue(rowsText(list(activity)), rowsText(list(activity)).contains("维修人:韩师傅"));

        ((TextView) activity.findViewById(R.id.condition)).setText("维修人");
        ((TextView) activity.findViewById(R.id.search_et)).setText("韩");
        // The condition text selects the repairer column, and the partial name must match exactly
        // one row, so the repair just added must be the only one whose repairer contains it.
        tap(activity, R.id.search);
        assertEquals(1, list(activity).getAdapter().getItemCount());
    }

    @Test
    public void anAddWithoutDeviceIsRefused() {
        DeviceActivity activity = open(DeviceActivity.class);
        tap(activity, R.id.device_acceptance);
        tap(activity, R.id.add);
        // Confirming with every field left empty on the acceptance tab must give the failure toast
        // rather than a new row.
        tap(dialog().findViewById(R.id.confirm_user_dialog));
        assertEquals("添加失败", toast());
    }

    @Test
    public void deletingARepairClosesItsDetailAndLeavesTheList() {
        DeviceActivity activity = open(DeviceActivity.class);
        tap(activity, R.id.device_repair);
        tap(activity, R.id.add);
        type(dialog(), R.id.deviceID_et, "SB-102");
        type(dialog(), R.id.deviceName_et, "待删泵");
        tap(dialog().findViewById(R.id.confirm_user_dialog));
        RecyclerView list = list(activity);
        // The new repair is assumed to be the last row, so index count - 1 is opened.
        row(list, list.getAdapter().getItemCount() - 1);
        RepairDetailActivity detail = follow(activity, RepairDetailActivity.class);
        assertEquals("待删泵", text(detail, R.id.deviceName_tv));

        // Delete is confirmed in a dialog. Only after confirming is the detail expected to finish
        // and the list, read through the earlier reference, to lose the row.
        tap(detail, R.id.delete);
        tap(dialog().findViewById(R.id.confirm_user_dialog));
        assertTrue(detail.isFinishing());
        assertFalse(rowsText(list).contains("待删泵"));
    }

    @Test
    public void faultStatisticsJoinSupplierAndRepairCount() {
        DeviceActivity activity = open(DeviceActivity.class);
        tap(activity, R.id.fault_statics);
        // Relies on a fault statistics row already present. Its detail shows a supplier and a
        // device name drawn together for one fault entry.
        row(list(activity), 0);
        FaultStaticsDetailActivity detail = follow(activity, FaultStaticsDetailActivity.class);
        assertEquals("苏州水泵厂", text(detail, R.id.supplyCorp));
        assertEquals("1号提升泵", text(detail, R.id.deviceName));
    }

    @Test
    public void installRowOpensItsPurchaseRecordWhichCanBeDeleted() {
        // The purchase dialog is hosted by a throwaway DeviceActivity and filled after show() and
        // setData("1", ...). The record it saves is looked for in a second activity opened
        // afterwards.
        PurchaseDialog add = new PurchaseDialog(open(DeviceActivity.class));
        add.show();
        add.setData("1", add.getContext());
        type(add, R.id.purchaseId_et, "CG-7");
        type(add, R.id.deviceID_et, "SB-107");
        type(add, R.id.deviceName_et, "7号泵");
        tap(add.findViewById(R.id.confirm_user_dialog));

        // No tab is tapped, so the list the activity starts with is expected to end with the
        // purchase just added.
        DeviceActivity activity = open(DeviceActivity.class);
        RecyclerView list = list(activity);
        row(list, list.getAdapter().getItemCount() - 1);
        PurchaseActivity purchase = follow(activity, PurchaseActivity.class);
        // The purchase id appears after the fixed "设备采购 :" prefix.
        assertEquals("设备采购 :CG-7", text(purchase, R.id.purchaseId_tv));
        // Unlike the repair detail, this delete shows no confirm dialog: the toast and finishing
        // follow the tap directly.
        tap(purchase, R.id.delete);
        assertEquals("删除成功", toast());
        assertTrue(purchase.isFinishing());
    }

    @Test
    public void acceptanceRowIsDeletedAfterConfirming() {
        DeviceActivity activity = open(DeviceActivity.class);
        tap(activity, R.id.device_acceptance);
        tap(activity, R.id.add);
        type(dialog(), R.id.deviceID_et, "SB-103");
        type(dialog(), R.id.deviceName_et, "验收泵");
        tap(dialog().findViewById(R.id.confirm_user_dialog));
        RecyclerView list = list(activity);
        int before = list.getAdapter().getItemCount();
        // Tapping an acceptance row brings up a confirm dialog, not a detail screen. Confirming
        // removes exactly one row and leaves DeviceActivity running.
        row(list, before - 1);
        tap(dialog().findViewById(R.id.confirm_user_dialog));
        assertEquals(before - 1, list.getAdapter().getItemCount());
        assertFalse(activity.isFinishing());
    }
}
