/*
 * Drives the river administrator's patrol screen through a full round trip. On the first open a
 * river-choice dialog appears, and picking a row and tapping start records a patrol on that river.
 * A second open of the same screen then shows the in-progress dialog instead, and its address
 * field launches SelectAddressActivity for a result. The text typed there must come back into the
 * dialog.
 */
package com.galdano.water.sz.mobilepatrol.activity;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.galdano.water.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.galdano.water.sz.SzScreens.dialog;
import static com.galdano.water.sz.SzScreens.open;
import static com.galdano.water.sz.SzScreens.row;
import static com.galdano.water.sz.SzScreens.tap;
import static com.galdano.water.sz.SzScreens.toast;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RiverAdminPatrolActivityTest {

    @Test
    public void aPatrolStartedOnARiverIsShownWithItsAddress() throws Exception {
        open(RiverAdminPatrolActivity.class, new Intent());
        Dialog rivers = dialog();
        // Row index 2 is the river whose name the toast and the in-progress title below expect.
        row(rivers.findViewById(R.id.river_rv), 2);
        tap(rivers.findViewById(R.id.start));
        assertEquals("已开始巡查青秋浦", toast());

        // This open sees the patrol started above, so its dialog is the in-progress one rather
        // than the river chooser.
        RiverAdminPatrolActivity screen = open(RiverAdminPatrolActivity.class, new Intent());
        Dialog patrol = dialog();
        assertEquals("正在巡查:青秋浦", ((TextView) patrol.findViewById(R.id.title)).getText().toString());
        tap(patrol.findViewById(R.id.address));
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        SelectAddressActivity address = open(SelectAddressActivity.class, pick);
        ((TextView) address.findViewById(R.id.search_et)).setText("青秋浦桥");
        tap(address.findViewById(R.id.back));
        // Robolectric does not pass results between activities by itself, so the code and Intent
        // the address screen set on going back are handed to the patrol screen by hand.
        shadowOf(screen).receiveResult(pick, shadowOf(address).getResultCode(), shadowOf(address).getResultIntent());
        assertEquals("青秋浦桥", ((TextView) patrol.findViewById(R.id.address)).getText().toString());
    }
}
