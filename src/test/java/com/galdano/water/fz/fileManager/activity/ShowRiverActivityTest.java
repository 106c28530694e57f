/*
 * Drives the river browser against the local backend. Picking the first river must fill the device
 * list with three rows. Tapping the third row must start DetailFileUploadActivity with a
 * SelectCollectInfo under "collect_info" whose name, belong, type and river ids match that
 * facility.
 */
package com.galdano.water.fz.fileManager.activity;

import android.content.Intent;

import com.galdano.water.fz.Screens;
import com.galdano.water.fz.fileManager.entity.SelectCollectInfo;

import localbackend.LocalBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShowRiverActivityTest {

    @Test
    public void aRiversFacilityOpensWithItsFiles() throws Exception {
        LocalBackend.pointEditions();
        ShowRiverActivity activity = Robolectric.setupActivity(ShowRiverActivity.class);
        Screens.settle();
        // Row 0 of river_rv is the river whose id the extra later reports as "1".
        Screens.clickRow(activity.river_rv, 0);
        assertEquals(3, activity.device_rv.getAdapter().getItemCount());
        Screens.clickRow(activity.device_rv, 2);
        // Robolectric only records the started intent, so the extra is read straight from that
        // intent rather than from a running detail screen.
        Intent detail = shadowOf(activity).getNextStartedActivity();
        SelectCollectInfo info = detail.getParcelableExtra("collect_info");
        assertEquals(DetailFileUploadActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("白马河调蓄池", info.getName());
        assertEquals("201", info.getBelongID());
        assertEquals("2", info.getTypeID());
        assertEquals("1", info.getRiverID());
    }
}
