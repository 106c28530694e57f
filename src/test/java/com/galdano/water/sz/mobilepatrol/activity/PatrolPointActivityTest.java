/*
 * Robolectric tests for the point report screen whose single situation and remark area switches
 * with the device selected in device_rv. The tests edit a reported point of task 5 and move
 * between devices to see that each keeps its own input. They push a position through
 * LocationSubject and check the report stored on the test server. Another test opens a newly taken
 * photo full size from a long click.
 */
package com.galdano.water.sz.mobilepatrol.activity;

import android.content.Intent;
import android.location.Location;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.galdano.water.R;
import com.galdano.water.location.LocationSubject;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.galdano.water.sz.SzScreens.open;
import static com.galdano.water.sz.SzScreens.row;
import static com.galdano.water.sz.SzScreens.server;
import static com.galdano.water.sz.SzScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PatrolPointActivityTest {

    private static PatrolPointActivity point(int point) throws Exception {
        // Every point here belongs to task 5 and opens with status 3, already reported.
        return open(PatrolPointActivity.class, new Intent().putExtra("task_id", 5).putExtra("point_id", point)
                .putExtra("point_status", 3).putExtra("point_name", "星湖街闸站"));
    }

    @Test
    public void aReportedPointIsEditedTabByTabAndReportedWithThePosition() throws Exception {
        PatrolPointActivity screen = point(2);
        // check_1 is selected on open, the situation stored for the first device.
        assertTrue(screen.findViewById(R.id.check_1).isSelected());
        // ok first switches the reported point into editing.
        tap(screen.findViewById(R.id.ok));
        tap(screen.findViewById(R.id.check_2));
        ((TextView) screen.findViewById(R.id.remark)).setText("闸门卡滞");
        row(screen.findViewById(R.id.device_rv), 1);
        // Row 1 of device_rv shows an empty remark, and returning to row 0 brings back 闸门卡滞, so
        // the input is kept per device.
        assertEquals("", ((TextView) screen.findViewById(R.id.remark)).getText().toString());
        row(screen.findViewById(R.id.device_rv), 0);
        assertEquals("闸门卡滞", ((TextView) screen.findViewById(R.id.remark)).getText().toString());
        Location here = new Location("gps");
        here.setLongitude(120.69);
        here.setLatitude(31.305);
        // The position reaches the screen through LocationSubject's observers, and its longitude
        // 120.69 is sent with the report.
        LocationSubject.getInstance().notifyObservers(here);
        tap(screen.findViewById(R.id.ok));

        assertEquals("已完成", ((TextView) screen.findViewById(R.id.status_tv)).getText().toString());
        JsonObject report = server("/patorl/get_point_report?task_id=5&point_id=2").getAsJsonObject("data");
        assertEquals(2, report.getAsJsonArray("devices").get(0).getAsJsonObject().get("situation").getAsInt());
        // The surroundings entry keeps situation 1, since only the device was changed.
        assertEquals(1, report.getAsJsonArray("surroundings").get(0).getAsJsonObject().get("situation").getAsInt());
        assertEquals("120.69", report.get("longitude").getAsString());
    }

    @Test
    public void aPhotoTakenIsShownLargeOnALongClick() throws Exception {
        PatrolPointActivity screen = point(1);
        tap(screen.findViewById(R.id.ok));
        RecyclerView photos = screen.findViewById(R.id.photo_rv);
        PatrolPointActivity3Test.takePhoto(screen, photos);
        photos.measure(0, 0);
        // The list is laid out again 400 high after the photo is added, so a holder exists for the
        // last item, the new photo, before the long click.
        photos.layout(0, 0, 480, 400);
        photos.findViewHolderForAdapterPosition(photos.getAdapter().getItemCount() - 1).itemView.findViewById(R.id.photo).performLongClick();
        // The long click starts ShowPhotoActivity; opening the viewer with that intent must give
        // pic_iv a drawable.
        Intent show = shadowOf(screen).getNextStartedActivity();

        ShowPhotoActivity photo = open(ShowPhotoActivity.class, show);
        assertNotNull(((ImageView) photo.findViewById(R.id.pic_iv)).getDrawable());
    }
}
