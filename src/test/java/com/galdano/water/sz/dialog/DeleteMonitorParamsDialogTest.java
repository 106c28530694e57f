/*
 * Logs in and adds a monitor target through the server helper. It then long-presses the last row
 * of MonitorTargetActivity's list to raise DeleteMonitorParamsDialog and confirms it, expecting a
 * success toast and one row fewer.
 */
package com.galdano.water.sz.dialog;

import android.support.v7.widget.RecyclerView;

import com.galdano.water.R;
import com.galdano.water.sz.monitorpoint.activity.MonitorTargetActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.galdano.water.sz.SzScreens.dialog;
import static com.galdano.water.sz.SzScreens.login;
import static com.galdano.water.sz.SzScreens.open;
import static com.galdano.water.sz.SzScreens.rowView;
import static com.galdano.water.sz.SzScreens.server;
import static com.galdano.water.sz.SzScreens.settle;
import static com.galdano.water.sz.SzScreens.tap;
import static com.galdano.water.sz.SzScreens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * A monitor target is deleted by a long press on it, through DeleteMonitorParamsDialog.
 */
@RunWith(RobolectricTestRunner.class)
public class DeleteMonitorParamsDialogTest {

    @Test
    public void aLongPressedTargetIsDeletedAndTheListReloads() throws Exception {
        login();
        // The target added here is expected to be the list's last row, which the long press below
        // targets.
        server("/monitor/add_monitorarm?action=1&monitorArmName=A16&monitorArmCode=A16&monitorArmUnit=mg&toplimit=2&downlimit=1&monitorTypeId=1");
        MonitorTargetActivity targets = open(MonitorTargetActivity.class);
        RecyclerView list = targets.findViewById(R.id.recyclerView);
        int count = list.getAdapter().getItemCount();
        rowView(list, count - 1).performLongClick();
        // Settles pending work before the dialog is read, so the dialog raised by the long press
        // is the one found.
        settle();
        assertTrue(dialog() instanceof DeleteMonitorParamsDialog);
        tap(dialog().findViewById(R.id.confirm_user_dialog));
        assertEquals("操作成功", toast());
        // The count taken before the delete is compared through the same list reference, so the
        // reload must update this adapter in place.
        assertEquals(count - 1, list.getAdapter().getItemCount());
    }
}
