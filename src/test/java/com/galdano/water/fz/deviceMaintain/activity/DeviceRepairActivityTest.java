/*
 * Tests the repair order list screen against the local backend. RepairFixture logs in as admin and
 * creates an order at a chosen status; the list is then opened and its rows read or tapped. A tap
 * on a dispatched order goes through the ReceptCardDialog, while an accepted one starts
 * DeviceRepairDetailActivity2 directly. The extras checked are the ones that screen reads. The
 * list reloads on a "Refresh_Data" broadcast, and an empty token makes it ask for a new login.
 */
package com.galdano.water.fz.deviceMaintain.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.galdano.water.R;
import com.galdano.water.config.ConfigManager;
import com.galdano.water.fz.deviceMaintain.RepairFixture;
import com.galdano.water.fz.dialog.ReceptCardDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static com.galdano.water.fz.deviceMaintain.RepairFixture.await;
import static com.galdano.water.fz.deviceMaintain.RepairFixture.login;
import static com.galdano.water.fz.deviceMaintain.RepairFixture.newOrder;
import static com.galdano.water.fz.deviceMaintain.RepairFixture.order;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DeviceRepairActivityTest {

    private DeviceRepairActivity openList(int rows) throws Exception {
        DeviceRepairActivity activity = Robolectric.setupActivity(DeviceRepairActivity.class);
        RecyclerView list = activity.findViewById(R.id.list_rv);
        // Waits for at least the given rows, because the backend keeps orders from other tests;
        // the tall layout afterwards gives the rows view holders for names and taps.
        await(() -> list.getAdapter().getItemCount() >= rows);
        list.measure(0, 0);
        list.layout(0, 0, 480, 8000);
        return activity;
    }

    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Needs the list laid out already; a missing view holder makes this throw.
            names.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.name_tv)).getText().toString());
        }
        return names;
    }

    @Test
    public void acceptingADispatchedOrderOpensItsDetailWithTheExtrasItReads() throws Exception {
        login("admin");
        String id = newOrder(1);
        DeviceRepairActivity activity = openList(3);
        RecyclerView list = activity.findViewById(R.id.list_rv);
        // The order just created heads the list, and the other named order must not be listed.
        assertEquals("测试工单", names(list).get(0));
        assertFalse(names(list).contains("光明港调蓄池液位计故障"));

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        ReceptCardDialog dialog = (ReceptCardDialog) ShadowDialog.getLatestDialog();
        // Confirming accepts the order over the network, so the detail Intent is awaited rather
        // than read at once.
        dialog.findViewById(R.id.confirm_user_dialog).performClick();
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(DeviceRepairDetailActivity2.class.getName(), detail.getComponent().getClassName());
        assertEquals(id, detail.getStringExtra("new_case"));
        // A newly accepted order opens at step "0" and not collected ("0"); the next test shows an
        // order accepted earlier opens at step "1".
        assertEquals("0", detail.getStringExtra("step_what"));
        assertEquals("测试工单", detail.getStringExtra("name_case"));
        assertEquals("0", detail.getStringExtra("collect_repair"));
        // Status 2 is the accepted state, the same one newOrder(2) produces.
        assertEquals(2, order(id).getInt("Status"));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void anAcceptedOrderOpensAtTheRepairSituation() throws Exception {
        login("admin");
        newOrder(2);
        DeviceRepairActivity activity = openList(3);
        ((RecyclerView) activity.findViewById(R.id.list_rv)).findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("1", shadowOf(activity).getNextStartedActivity().getStringExtra("step_what"));
    }

    @Test
    public void theListReloadsWhenTheDetailSaysSo() throws Exception {
        login("admin");
        String id = newOrder(2);
        DeviceRepairActivity activity = openList(3);
        RecyclerView list = activity.findViewById(R.id.list_rv);
        View star = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.collect_iv);
        assertEquals(View.GONE, star.getVisibility());
        // Collecting is posted straight to the backend, so only the broadcast can make the list
        // show the star.
        RepairFixture.call("/device/repair_collection/postsave/", "repair_id=" + id);
        activity.sendBroadcast(new Intent("Refresh_Data"));
        await(() -> {
            // Lays out again on each check, because the reload rebinds the rows and the old holder
            // would not show the change.
            list.measure(0, 0);
            list.layout(0, 0, 480, 8000);
            return list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.collect_iv).getVisibility() == View.VISIBLE;
        });
    }

    @Test
    public void withoutALoginTheListSaysSo() throws Exception {
        login("admin");
        // An empty token stands for no login; the list should answer with a toast asking to log in
        // again.
        ConfigManager.getInstance().getFzSpUtils().putString2SP("token", "");
        Robolectric.setupActivity(DeviceRepairActivity.class);
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("请重新登录", ShadowToast.getTextOfLatestToast().toString());
    }
}
