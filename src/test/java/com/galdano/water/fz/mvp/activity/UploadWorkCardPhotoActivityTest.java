/*
 * Checks the after-repair photo upload screen and supplies the fake camera that
 * LivingDealActivityTest also uses. takePicture() plays the camera app: it reads the capture
 * intent the activity started, writes a small JPEG to the file that intent names and answers
 * RESULT_OK. The test takes two photos through the grid's add cell, picks the second state in the
 * type popup, confirms, and requires both photos on the order's after-image list and exactly one
 * refresh.
 */
package com.galdano.water.fz.mvp.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.TextView;

import com.galdano.water.R;
import com.galdano.water.config.Constant;
import com.galdano.water.fz.deviceMaintain.RepairFixture;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import java.util.concurrent.atomic.AtomicInteger;

import static com.galdano.water.fz.deviceMaintain.RepairFixture.await;
import static com.galdano.water.fz.deviceMaintain.RepairFixture.newOrder;
import static com.galdano.water.fz.deviceMaintain.RepairFixture.order;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UploadWorkCardPhotoActivityTest {

    /** The camera the activity asked for: writes a picture where it was told to and answers OK. */
    public static void takePicture(Activity activity) throws Exception {
        // Throws a NullPointerException if the activity started nothing for result.
        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // Only the last path segment of EXTRA_OUTPUT is used, and the file is written under that
        // name in Constant.photo_path; the activity must look for its photo in that directory.
        String name = ((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getLastPathSegment();
        try (FileOutputStream out = new FileOutputStream(new File(Constant.photo_path, name))) {
            // A 40 by 30 bitmap saved as JPEG at quality 80 is enough to act as a photo.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        // The result carries no data, so the activity must read the photo from the file written
        // above.
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);
    }

    @Test
    public void photosTakenAfterTheRepairAreAllUploadedBeforeTheScreenCloses() throws Exception {
        RepairFixture.login("admin");
        String id = newOrder(2);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        UploadWorkCardPhotoActivity activity = Robolectric.buildActivity(UploadWorkCardPhotoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UploadWorkCardPhotoActivity.class).putExtra("id_workcard", id)).setup().get();
        RecyclerView grid = activity.findViewById(R.id.photo_rv);
        // The add cell sits after the photos: with 0 photos the grid has 1 item, so the first pass
        // clicks position 0 and the second clicks position 1, ending with 3 items.
        for (int photo = 0; photo < 2; photo++) {
            // Layout is redone on each pass because the grid gains an item after each photo, and
            // view holders exist only after layout.
            grid.measure(0, 0);
            grid.layout(0, 0, 480, 800);
            grid.findViewHolderForAdapterPosition(photo).itemView.performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.take_photo_tv).performClick();
            // Running the main looper lets the dialog's click start the capture intent that
            // takePicture reads.
            shadowOf(Looper.getMainLooper()).idle();
            takePicture(activity);
        }
        assertEquals(3, grid.getAdapter().getItemCount());

        activity.findViewById(R.id.type_rl).performClick();
        ListView states = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Item 1 of the popup's state list must set the type text to 维修后.
        states.performItemClick(null, 1, 1);
        assertEquals("维修后", ((TextView) activity.findViewById(R.id.type_maintain_tv)).getText().toString());
        // The refresh counter is taken just before confirming, so only refreshes caused by the
        // confirm are counted.
        AtomicInteger refreshes = RepairFixture.refreshes();
        activity.findViewById(R.id.confirm_tv).performClick();
        await(activity::isFinishing);
        assertEquals(2, order(id).getJSONArray("AfterImgUrl").length());
        // The photos go only to AfterImgUrl, none to BeforeImgUrl.
        assertEquals(0, order(id).getJSONArray("BeforeImgUrl").length());
        assertEquals(1, refreshes.get());
    }
}
