/*
 * Tests the patrol track screens. The first test taps an order in the track list, checks the
 * locus_id of the intent that starts, and opens LocusActivity with it. The second grants location
 * permission, starts recording, creates the LocusService that the activity started, feeds one GPS
 * fix, and expects exactly one stored Locus2 row with those coordinates.
 */
package com.galdano.water.patrolMaintain;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.Button;
import android.widget.ListView;

import com.galdano.water.Galdano;
import com.galdano.water.R;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LocusTest {

    @Test
    public void aTrackRowOpensThatOrdersTrack() {
        Galdano.login();
        LocusManageActivity tracks = Robolectric.setupActivity(LocusManageActivity.class);
        // The row is found by its text; "3-XX巡检工单" carries the order id 3.
        Galdano.tap((ListView) tracks.findViewById(R.id.listView), "3-XX巡检工单");
        Intent track = shadowOf(tracks).getNextStartedActivity();
        assertEquals(3, track.getIntExtra("locus_id", 0));
        // Building the track screen with that intent checks only that it opens without throwing.
        Robolectric.buildActivity(LocusActivity.class, track).setup();
    }

    @Test
    public void recordingKeepsEachFixOfTheDevice() {
        Galdano.login();
        // Permission is granted before the activity is created, since recording needs fine
        // location.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocusRecordingActivity recording = Robolectric.setupActivity(LocusRecordingActivity.class);
        // The activity starts the service itself; that intent is passed on, so the service is
        // built with the activity's extras and only create is called.
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        ServiceController<LocusService> service = Robolectric.buildService(LocusService.class, start).create();

        recording.findViewById(R.id.record).performClick();
        // Runs the work posted by the record click before the fix arrives.
        shadowOf(Looper.getMainLooper()).idle();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.31);
        fix.setLongitude(120.61);
        fix.setTime(System.currentTimeMillis());
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // The fix is fed through the system location manager, as a real fix would be, and idling
        // delivers it.
        shadowOf(manager).simulateLocation(fix);
        shadowOf(Looper.getMainLooper()).idle();

        // Exactly one row shows each fix is stored once.
        List<Locus2> kept = SQLite.select().from(Locus2.class).queryList();
        assertEquals(1, kept.size());
        assertEquals(31.31, kept.get(0).getLat(), 1e-9);
        assertEquals(120.61, kept.get(0).getLon(), 1e-9);
        assertEquals("停止记录", ((Button) recording.findViewById(R.id.record)).getText().toString());
        // Destroying the service stops its location updates.
        service.destroy();
    }
}
