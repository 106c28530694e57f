/*
 * Robolectric tests for the per-device point report screen, where each device row has its own
 * situation, remark and photos, all submitted together to the test server. Reports are checked by
 * reading them back from the server, including the stored photo bytes fetched through the server's
 * picture endpoint. A point opened with status 3 shows its stored report read-only until ok
 * switches it into editing. takePhoto is also used by PatrolPointActivityTest.
 */
package com.galdano.water.sz.mobilepatrol.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.galdano.water.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.URL;

import static com.galdano.water.sz.SzScreens.camera;
import static com.galdano.water.sz.SzScreens.dialog;
import static com.galdano.water.sz.SzScreens.open;
import static com.galdano.water.sz.SzScreens.rowView;
import static com.galdano.water.sz.SzScreens.server;
import static com.galdano.water.sz.SzScreens.settle;
import static com.galdano.water.sz.SzScreens.tap;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PatrolPointActivity3Test {

    private static PatrolPointActivity3 point(int task, int point, int status) throws Exception {
        // Opens a point screen with the task, point and status extras; the point name is the same
        // in every test.
        return open(PatrolPointActivity3.class, new Intent().putExtra("task_id", task).putExtra("point_id", point)
                .putExtra("point_status", status).putExtra("point_name", "独墅湖排口"));
    }

    /** Takes a photo for a report row: its add cell, the camera. */
    static byte[] takePhoto(Activity screen, RecyclerView photos) throws Exception {
        // The list is measured and laid out at 480×200 so that findViewHolderForAdapterPosition
        // can return a holder for position 0, the cell that adds a photo.
        photos.measure(0, 0);
        photos.layout(0, 0, 480, 200);
        tap(photos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.photo));
        // The dialog's rl entry starts the camera; camera(screen) returns the bytes of the picture
        // it delivers.
        tap(dialog().findViewById(R.id.rl));
        return camera(screen);
    }

    @Test
    public void aPointIsReportedRowByRowWithItsPhotos() throws Exception {
        PatrolPointActivity3 screen = point(3, 3, 1);
        // The first child of parent_ll is the first device row, holding that device's situation
        // buttons, remark and photo list.
        View device = ((android.view.ViewGroup) screen.findViewById(R.id.parent_ll)).getChildAt(0);
        // Selecting check_2 is stored as situation 2.
        device.findViewById(R.id.check_2).performClick();
        ((TextView) device.findViewById(R.id.remark)).setText("阀门漏水");
        byte[] photo = takePhoto(screen, device.findViewById(R.id.photo_rv));
        tap(screen.findViewById(R.id.ok));
        tap(dialog().findViewById(R.id.ok));
        // settle() lets the upload and report requests finish before the results are read.
        settle();

        assertTrue(screen.isFinishing());
        // The screen finishes with result code 1 for the screen that opened the point.
        assertEquals(1, shadowOf(screen).getResultCode());
        JsonObject row = server("/patorl/get_point_report?task_id=3&point_id=3").getAsJsonObject("data").getAsJsonArray("devices").get(0).getAsJsonObject();
        assertEquals(2, row.get("situation").getAsInt());
        assertEquals("阀门漏水", row.get("remark").getAsString());
        // pics is a string holding a JSON array of file names; the first name is fetched from
        // /tools/showpic and must match the taken bytes exactly.
        String name = com.google.gson.JsonParser.parseString(row.get("pics").getAsString()).getAsJsonArray().get(0).getAsString();
        assertArrayEquals(photo, new URL(com.galdano.water.config.ConfigManager.getInstance().getSzServer() + "/tools/showpic?filename=" + name).openStream().readAllBytes());
    }

    @Test
    public void aPhotoRemovedWithItsCrossIsNotReported() throws Exception {
        PatrolPointActivity3 screen = point(3, 3, 1);
        RecyclerView photos = ((android.view.ViewGroup) screen.findViewById(R.id.parent_ll)).getChildAt(0).findViewById(R.id.photo_rv);
        takePhoto(screen, photos);
        takePhoto(screen, photos);
        // Row 1's cross removes one of the two photos before submitting, so one file name is
        // reported.
        tap(rowView(photos, 1).findViewById(R.id.close_iv));
        tap(screen.findViewById(R.id.ok));
        tap(dialog().findViewById(R.id.ok));
        settle();

        JsonObject row = server("/patorl/get_point_report?task_id=3&point_id=3").getAsJsonObject("data").getAsJsonArray("devices").get(0).getAsJsonObject();
        assertEquals(1, com.google.gson.JsonParser.parseString(row.get("pics").getAsString()).getAsJsonArray().size());
    }

    @Test
    public void aReportedPointIsShownReadOnlyUntilEdited() throws Exception {
        // Status 3 opens an already reported point: 已完成 is shown, and the stored situation and
        // remark 水泵异响 are filled in.
        PatrolPointActivity3 screen = point(5, 1, 3);
        View device = ((android.view.ViewGroup) screen.findViewById(R.id.parent_ll)).getChildAt(0);
        assertEquals("已完成", ((TextView) screen.findViewById(R.id.status_tv)).getText().toString());
        assertTrue(device.findViewById(R.id.check_2).isSelected());
        assertEquals("水泵异响", ((TextView) device.findViewById(R.id.remark)).getText().toString());
        // The remark field is disabled while the point is read-only.
        assertFalse(device.findViewById(R.id.remark).isEnabled());

        // Tapping ok on a reported point enables its fields and relabels the button 确定 without
        // submitting.
        tap(screen.findViewById(R.id.ok));
        assertTrue(device.findViewById(R.id.remark).isEnabled());
        assertEquals("确定", ((TextView) screen.findViewById(R.id.ok)).getText().toString());
    }
}
