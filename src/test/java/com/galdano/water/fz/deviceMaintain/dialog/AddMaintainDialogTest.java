/*
 * Tests the maintenance-creation dialog against the backend reached through RepairFixture. Each
 * test logs in as "test", shows the dialog on a bare Activity, fills its fields and taps confirm.
 * A complete form must close the dialog and put the new order at the head of the user's list. A
 * form with no type chosen must stay open and add nothing.
 */
package com.galdano.water.fz.deviceMaintain.dialog;

import android.app.Activity;
import android.widget.EditText;

import com.galdano.water.R;
import com.galdano.water.fz.deviceMaintain.RepairFixture;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.galdano.water.fz.deviceMaintain.RepairFixture.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AddMaintainDialogTest {
    private AddMaintainDialog dialog;

    /** As the task page's "create maintenance" entry opens it, for the test group's user. */
    @Before
    public void open() throws Exception {
        RepairFixture.login("test");
        dialog = new AddMaintainDialog(Robolectric.setupActivity(Activity.class));
        dialog.show();
    }

    private void type(int id, String text) {
        ((EditText) dialog.findViewById(id)).setText(text);
    }

    @Test
    public void aNewOrderIsDispatchedToItsCreator() throws Exception {
        type(R.id.name_et, "闽江泵闸检修");
        type(R.id.device_et, "闽江1号泵闸");
        type(R.id.reason_et, "例行检修");
        // Choosing type_4 is what makes the created entry's Type read back as 4.
        dialog.findViewById(R.id.type_4).performClick();
        dialog.findViewById(R.id.confirm_user_dialog).performClick();
        // Waits for the dialog to close before reading the toast and the list.
        await(() -> !dialog.isShowing());
        assertEquals("创建成功", ShadowToast.getTextOfLatestToast().toString());

        JSONArray mine = RepairFixture.call("/device/PumpRepair2/list/", "").getJSONArray("data");
        // Treats index 0 as the order just created, so the list is expected to return it first.
        JSONObject created = mine.getJSONObject(0);
        assertEquals("闽江泵闸检修", created.getString("Name"));
        assertEquals(4, created.getInt("Type"));
        assertEquals(1, created.getInt("Status"));
        assertEquals("例行检修", created.getString("ServiceReson"));
    }

    @Test
    public void anOrderWithoutADeviceTypeIsNotSent() throws Exception {
        // Counts the orders before the click, so the last check proves that no order was added.
        int before = RepairFixture.call("/device/PumpRepair2/list/", "").getJSONArray("data").length();
        type(R.id.name_et, "闽江泵闸检修");
        type(R.id.device_et, "闽江1号泵闸");
        dialog.findViewById(R.id.confirm_user_dialog).performClick();
        // The dialog is still open right after the click, so validation ran before anything was
        // sent.
        assertTrue(dialog.isShowing());
        // The toast may be posted later than the click, so the test waits until one exists.
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("请填写工单名称、设备名称并选择设备类型", ShadowToast.getTextOfLatestToast().toString());
        assertEquals(before, RepairFixture.call("/device/PumpRepair2/list/", "").getJSONArray("data").length());
    }
}
