/*
 * Checks that an undispatched order can be dispatched from the admin list exactly once. send opens
 * the newest row's details dialog, taps send and reads the completion rate. The first send is
 * confirmed and moves the order to status 2. After a "Refresh_Data" broadcast reloads the list, a
 * second send is refused with a toast.
 */
package com.galdano.water.fz.function.activity;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.galdano.water.R;
import com.galdano.water.fz.Screens;
import com.galdano.water.fz.function.PatrolTests;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class AdminPatrolActivityTest {

    /** Opens the last order and sends it; returns its completion rate as shown. */
    private String send(AdminPatrolActivity screen) {
        RecyclerView list = screen.findViewById(R.id.list_rv);
        // The order just created is expected as the last row, so count - 1 opens it.
        Screens.clickRow(list, list.getAdapter().getItemCount() - 1);
        Dialog details = ShadowDialog.getLatestDialog();
        details.findViewById(R.id.send_tv).performClick();
        // The rate is read from the details dialog; a new order has no facility done, hence 0%.
        return ((TextView) details.findViewById(R.id.rate_tv)).getText().toString();
    }

    @Test
    public void anOrderIsDispatchedOnce() throws Exception {
        PatrolTests.start();
        String id = PatrolTests.order(1).getString("id");
        AdminPatrolActivity screen = Robolectric.setupActivity(AdminPatrolActivity.class);
        Screens.settle();
        assertEquals("完成率: 0%", send(screen));
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The send tap opens a confirmation dialog, which is now the latest one.
        confirm.findViewById(R.id.confirm_user_dialog).performClick();
        Screens.settle();
        assertEquals("派单成功", ShadowToast.getTextOfLatestToast());
        assertEquals(2, PatrolTests.info(id).getInt("status"));

        screen.sendBroadcast(new Intent("Refresh_Data"));
        Screens.settle();
        send(screen);
        Screens.settle();
        assertEquals("工单不可重复派发", ShadowToast.getTextOfLatestToast());
    }
}
