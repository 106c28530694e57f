/*
 * Tests one facility's file page. Before each test it logs in through Archive, grants camera and
 * storage access, and uploads one photo under a belong id unique to the test. It then opens
 * DetailFileUploadActivity with that facility and settles pending work. The upload helper drives
 * the source dialog and returns an OK result to reach the upload page. The tests check listing and
 * photo routing, video routing, and long-press deletion.
 */
package com.galdano.water.fz.fileManager.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galdano.water.R;
import com.galdano.water.fz.Screens;
import com.galdano.water.fz.fileManager.Archive;
import com.galdano.water.fz.fileManager.dialog.DeleteDialog;
import com.galdano.water.fz.fileManager.dialog.TakePhotoDialog;
import com.galdano.water.fz.fileManager.entity.SelectCollectInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DetailFileUploadActivityTest {
    /** a facility of its own, so that other tests' files don't show */
    private final String belongId = String.valueOf(System.nanoTime());
    private DetailFileUploadActivity activity;

    @Before
    public void openFacility() throws Exception {
        Archive.login();
        Archive.camera();
        // One photo for this facility, so the list starts with exactly one row.
        Archive.upload("/file/upload/picture", "well.jpg", belongId, 3);
        SelectCollectInfo facility = new SelectCollectInfo();
        facility.setBelongID(belongId);
        facility.setTypeID("1");
        facility.setRiverID("2");
        facility.setName("晋安河截流井");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailFileUploadActivity.class).putExtra("collect_info", facility);
        activity = Robolectric.buildActivity(DetailFileUploadActivity.class, intent).setup().get();
        // Lets the first file list load before any test reads it.
        Screens.settle();
    }

    /** Taps 上传 and picks option in the source dialog; returns the upload page that the result opens. */
    private Intent upload(int option) {
        // activity.search is the view tapped to start an upload here.
        activity.search.performClick();
        ((TakePhotoDialog) ShadowDialog.getLatestDialog()).findViewById(option).performClick();
        // This is the capture intent that the chosen dialog option started.
        Intent capture = shadowOf(activity).getNextStartedActivity();
        // Returns RESULT_OK with null data, so the path the upload page receives comes from the
        // screen itself, not from the result.
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, null);
        // The second started intent is the upload page that the result opens.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void aFacilitysPhotosAreListedAndATakenPhotoGoesToTheUploadPage() {
        RecyclerView list = activity.findViewById(R.id.file_rv);
        // The one row is the photo uploaded before the test.
        assertEquals(1, list.getAdapter().getItemCount());
        Intent page = upload(R.id.take_photo_tv);
        SelectCollectInfo info = page.getParcelableExtra("collect_intent");
        assertEquals(UploadPhotoActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(belongId, info.getBelongID());
        assertTrue(info.getPath().endsWith(".jpg"));
    }

    @Test
    public void aSystemRecordingGoesToTheVideoUploadPage() {
        // Switching to video_rb first makes the source dialog's system recording option lead to
        // the video upload page.
        activity.video_rb.performClick();
        Intent page = upload(R.id.system_video_tv);
        assertEquals(UploadVideoActivity.class.getName(), page.getComponent().getClassName());
        // A system recording's path lies under /galdano/video/ and starts with VID_.
        assertTrue(((SelectCollectInfo) page.getParcelableExtra("collect_intent")).getPath().contains("/galdano/video/VID_"));
    }

    @Test
    public void aLongPressDeletesTheFile() throws Exception {
        RecyclerView list = activity.findViewById(R.id.file_rv);
        // Measuring and laying out the list makes row 0's holder exist for the long press.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_user_dialog).performClick();
        Screens.settle();
        // The latest dialog is still the DeleteDialog, so confirming opened no other dialog.
        assertTrue(ShadowDialog.getLatestDialog() instanceof DeleteDialog);
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.blank_iv).getVisibility());
    }
}
