/*
 * Checks the facility report screen, reached as a user does. facility() opens the order detail and
 * taps its first facility, and PatrolTests.next starts TaskDetailActivity from that intent.
 * photo() answers the camera intent with a small JPEG written under Constant.photo_path. A report
 * made near the facility is checked in and sent with its photo and video, while a photo removed by
 * long press is not sent. An abnormal report far away needs a photo, a text and SignDialog
 * consent, and a photo already on the server can be deleted by long press.
 */
package com.galdano.water.fz.function.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.galdano.water.R;
import com.galdano.water.config.ConfigManager;
import com.galdano.water.config.Constant;
import com.galdano.water.fz.Screens;
import com.galdano.water.fz.function.PatrolTests;
import com.galdano.water.fz.function.dialog.DeletePatrolDialog;
import com.galdano.water.fz.function.dialog.SignDialog;
import com.galdano.water.okhttp.HttpCallbackOnUiThread;
import com.galdano.water.okhttp.OkHttp;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TaskDetailActivityTest {

    /** Opens the first facility of the order from its detail screen, as the user does. */
    private TaskDetailActivity facility(String workId) throws Exception {
        // Built with the same extra the list screen passes, so the detail loads the order by id.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OnGoingDetailActivity.class).putExtra("list_data_id", workId);
        OnGoingDetailActivity detail = Robolectric.buildActivity(OnGoingDetailActivity.class, intent).setup().get();
        Screens.settle();
        // Row 0 is plan 1's first facility, the one PatrolTests.facility(id, 0) reads back.
        Screens.clickRow(detail.findViewById(R.id.recyclerView), 0);
        return PatrolTests.next(detail, TaskDetailActivity.class);
    }

    private void choose(int option) {
        // Taps an option in the most recent dialog, such as the picker's take-photo choice.
        ShadowDialog.getLatestDialog().findViewById(option).performClick();
    }

    /** Takes a photo with the camera the screen starts. */
    private void photo(TaskDetailActivity screen) throws Exception {
        screen.findViewById(R.id.upload_pic).performClick();
        choose(R.id.take_photo_tv);
        // The screen starts the camera for a result, so the intent is taken from the for-result
        // record and later answered with receiveResult.
        Intent camera = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri photo = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The file is written at Constant.photo_path joined with the Uri's last path segment, as a
        // decodable 40x30 JPEG.
        try (OutputStream out = new FileOutputStream(new File(Constant.photo_path, photo.getLastPathSegment()))) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, null);
    }

    @Test
    public void aReportNearTheFacilityChecksInThenSendsThePhotoAndTheVideo() throws Exception {
        PatrolTests.start();
        // Position (26.0920, 119.3160) counts as near the first facility, and sign_y later reads
        // back its latitude, 26.092.
        PatrolTests.position(26.0920, 119.3160);
        String id = PatrolTests.order(3).getString("id");
        TaskDetailActivity screen = facility(id);
        photo(screen);
        assertEquals(1, ((RecyclerView) screen.findViewById(R.id.pic_rv)).getAdapter().getItemCount());

        screen.findViewById(R.id.upload_video).performClick();
        choose(R.id.take_photo_tv);
        Intent recorder = shadowOf(screen).getNextStartedActivityForResult().intent;
        // The recorder intent carries "patrol_video" as both key and value.
        assertEquals("patrol_video", recorder.getStringExtra("patrol_video"));
        File video = new File(screen.getCacheDir(), "patrol.mp4");
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24});
        // Result code 33333 and the "url_video_patrol" extra are how the recorded video's path is
        // handed to the screen.
        shadowOf(screen).receiveResult(recorder, 33333, new Intent().putExtra("url_video_patrol", video.getPath()));

        screen.findViewById(R.id.submit_tv).performClick();
        Screens.settle();
        assertTrue(screen.isFinishing());
        JSONObject facility = PatrolTests.facility(id, 0);
        assertTrue(facility.getBoolean("yes_no"));
        assertEquals(26.092, facility.getDouble("sign_y"), 1e-6);
        assertTrue(facility.getBoolean("patrol_status"));
        assertEquals(1, facility.getJSONArray("pic").length());
        assertEquals(1, facility.getJSONArray("video").length());
    }

    @Test
    public void aPhotoRemovedWithALongPressIsNotSent() throws Exception {
        PatrolTests.start();
        PatrolTests.position(26.0920, 119.3160);
        String id = PatrolTests.order(3).getString("id");
        TaskDetailActivity screen = facility(id);
        photo(screen);
        photo(screen);
        RecyclerView pictures = screen.findViewById(R.id.pic_rv);
        // Measuring and laying out the list creates its view holders; without this,
        // findViewHolderForAdapterPosition returns null.
        pictures.measure(0, 0);
        pictures.layout(0, 0, 480, 400);
        // Long-pressing the first of two photos removes it, leaving one row and one uploaded
        // picture.
        pictures.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        assertEquals(1, pictures.getAdapter().getItemCount());

        screen.findViewById(R.id.submit_tv).performClick();
        Screens.settle();
        assertEquals(1, PatrolTests.facility(id, 0).getJSONArray("pic").length());
    }

    @Test
    public void anAbnormalReportFarAwayNeedsAPhotoATextAndTheUsersConsent() throws Exception {
        PatrolTests.start();
        // (26.2, 119.5) is far from the facility, so submitting goes through SignDialog, whose
        // title shows the distance in Km.
        PatrolTests.position(26.2, 119.5);
        String id = PatrolTests.order(3).getString("id");
        TaskDetailActivity screen = facility(id);
        // img2_ll marks the result abnormal, which requires a photo and then an explanation,
        // checked in that order.
        screen.findViewById(R.id.img2_ll).performClick();
        screen.findViewById(R.id.submit_tv).performClick();
        Screens.settle();
        assertEquals("图片不为空", ShadowToast.getTextOfLatestToast());
        photo(screen);
        screen.findViewById(R.id.submit_tv).performClick();
        Screens.settle();
        assertEquals("巡检结果异常时，需说明情况", ShadowToast.getTextOfLatestToast());

        ((EditText) screen.findViewById(R.id.excepytion_et)).setText("井盖破损");
        screen.findViewById(R.id.submit_tv).performClick();
        // With the text present, submit opens SignDialog instead of sending.
        Dialog sign = ShadowDialog.getLatestDialog();
        assertTrue(sign instanceof SignDialog);
        assertTrue(((TextView) sign.findViewById(R.id.title)).getText().toString().contains("Km"));
        Screens.settle();
        // Until the user confirms, nothing is checked in and yes_no stays false.
        assertFalse(PatrolTests.facility(id, 0).getBoolean("yes_no"));

        sign.findViewById(R.id.confirm_user_dialog).performClick();
        Screens.settle();
        JSONObject facility = PatrolTests.facility(id, 0);
        assertTrue(facility.getBoolean("yes_no"));
        // An abnormal result leaves patrol_status false, while yes_no records the check-in.
        assertFalse(facility.getBoolean("patrol_status"));
        assertEquals("井盖破损", facility.getString("excepytion"));
    }

    @Test
    public void aLongPressDeletesAStoredPhoto() throws Exception {
        PatrolTests.start();
        String id = PatrolTests.order(3).getString("id");
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "stored.jpg");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        Map<String, Object> params = new HashMap<>();
        params.put("work_id", id);
        params.put("patrol_facility_id", PatrolTests.facility(id, 0).getString("id"));
        // Uploads a picture for the first facility straight to /file/upload/picture, so the screen
        // finds one stored photo when it opens. The empty callbacks ignore the outcome; the count
        // on had_upload_pic_rv checks that it arrived.
        OkHttp.instance().post2(new HttpCallbackOnUiThread() {
            @Override
            public void success(String body) {
            }

            @Override
            public void failure(String msg) {
            }
        }, ConfigManager.getInstance().getFzServer() + "/file/upload/picture", "", params, picture);
        Screens.settle();
        TaskDetailActivity screen = facility(id);
        RecyclerView stored = screen.findViewById(R.id.had_upload_pic_rv);
        assertEquals(1, stored.getAdapter().getItemCount());

        // Layout is needed here too before a view holder exists.
        stored.measure(0, 0);
        stored.layout(0, 0, 480, 400);
        stored.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm instanceof DeletePatrolDialog);
        confirm.findViewById(R.id.confirm_user_dialog).performClick();
        Screens.settle();
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // The deletion must show on both sides: the server's pic array and the on-screen list both
        // drop to zero.
        assertEquals(0, PatrolTests.facility(id, 0).getJSONArray("pic").length());
        assertEquals(0, stored.getAdapter().getItemCount());
    }
}
