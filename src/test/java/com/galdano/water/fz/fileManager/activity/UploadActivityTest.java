/*
 * Exercises the photo and document upload screens end to end. setUp calls Archive.login and
 * Archive.camera before each test. chooseDevice walks the device dialog, takePhoto answers the
 * camera intent with a real file, and finishedPhotos reads the server's file list to see what
 * arrived. The photo tests upload and then query the configured server. The document test only
 * checks the toasts for a missing file, an unsupported type and a missing device.
 */
package com.galdano.water.fz.fileManager.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.galdano.water.R;
import com.galdano.water.config.ConfigManager;
import com.galdano.water.fz.Screens;
import com.galdano.water.fz.fileManager.Archive;
import com.galdano.water.fz.fileManager.dialog.DeviceSelectDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UploadActivityTest {

    @Before
    public void setUp() throws Exception {
        Archive.login();
        Archive.camera();
    }

    /** Picks 晋安河 › 截流井 › 晋安河截流井 › 竣工 in the device dialog. */
    private static void chooseDevice(BaseUploadActivity activity) throws Exception {
        // The taps below follow the dialog's chain of river, type, device, flow and confirm; each
        // choice is refused until the one before it is made.
        activity.flow_rl.performClick();
        Screens.settle();
        DeviceSelectDialog dialog = (DeviceSelectDialog) ShadowDialog.getLatestDialog();
        Screens.clickRow(dialog.findViewById(R.id.river_rv), 1);
        dialog.findViewById(R.id.intercept_tv).performClick();
        Screens.clickRow(dialog.findViewById(R.id.device_rv), 0);
        dialog.findViewById(R.id.finish_tv).performClick();
        dialog.findViewById(R.id.conform).performClick();
    }

    /** Takes a photo with the camera; it is written and handed back. */
    private static File takePhoto(UploadPhotoActivity activity) throws Exception {
        // The last row of photo_rv is the add tile, so its index is count - 1; with no photos yet
        // that is row 0.
        Screens.clickRow(activity.photo_rv, activity.photo_rv.getAdapter().getItemCount() - 1);
        ShadowDialog.getLatestDialog().findViewById(R.id.take_photo_tv).performClick();
        Intent camera = shadowOf(activity).getNextStartedActivity();
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // Stripping the "/external/" prefix from the output Uri's path places the file under
        // external storage, where the activity looks for the taken photo.
        File photo = new File(Environment.getExternalStorageDirectory(), output.getPath().substring("/external/".length()));
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{1, 2, 3});
        }
        // The result carries no data Intent; the photo reaches the activity only through the file
        // at the EXTRA_OUTPUT location.
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);
        return photo;
    }

    /** The list of 晋安河截流井's 竣工 photos, as the server gives it. */
    private static String finishedPhotos() throws Exception {
        // belong_id, type_id and flow must stay in step with the rows chooseDevice picks; changing
        // either one alone makes the tests read the wrong list.
        String list = ConfigManager.getInstance().getFzServer() + "/device/FM/file/list/?file_type=1&belong_id=103&type_id=1&flow=3";
        // The "\\A" delimiter makes Scanner return the whole response as one token.
        return new Scanner(new URL(list).openStream(), "UTF-8").useDelimiter("\\A").next();
    }

    @Test
    public void aTakenPhotoIsUploadedWithItsRemarkDeviceAndFlow() throws Exception {
        UploadPhotoActivity activity = Robolectric.setupActivity(UploadPhotoActivity.class);
        takePhoto(activity);
        // One taken photo plus the add tile gives 2 rows.
        assertEquals(2, activity.photo_rv.getAdapter().getItemCount());
        chooseDevice(activity);
        assertEquals("晋安河截流井", activity.device_tv.getText().toString());
        activity.content_et.setText("竣工照片");
        activity.confirm_tv.performClick();
        Screens.settle();

        // Finishing the activity is the success signal here, and the server list must then contain
        // the remark.
        assertTrue(activity.isFinishing());
        String reply = finishedPhotos();
        assertTrue(reply, reply.contains("竣工照片"));
    }

    @Test
    public void aRetryAfterAFailedPhotoSendsOnlyThePhotosNotYetTaken() throws Exception {
        UploadPhotoActivity activity = Robolectric.setupActivity(UploadPhotoActivity.class);
        takePhoto(activity);
        File second = takePhoto(activity);
        chooseDevice(activity);
        // A nanoTime suffix makes the remark unique across runs, so counting it in the shared
        // server list counts only this test's uploads.
        String mark = "补拍" + System.nanoTime();
        activity.content_et.setText(mark);
        // Deleting the second photo's file makes the first upload attempt fail, so the activity
        // must stay open.
        assertTrue(second.delete());
        activity.confirm_tv.performClick();
        Screens.settle();
        assertFalse(activity.isFinishing());

        // Recreating the file lets the retry succeed.
        try (FileOutputStream out = new FileOutputStream(second)) {
            out.write(new byte[]{4, 5, 6});
        }
        activity.confirm_tv.performClick();
        Screens.settle();
        assertTrue(activity.isFinishing());
        // split(mark, -1) yields one more piece than there are occurrences: "a mark b mark c"
        // gives 3 pieces, so 2 marks. A retry that resent the first photo would leave 3 marks.
        assertEquals(2, finishedPhotos().split(mark, -1).length - 1);
    }

    @Test
    public void anUploadNeedsAFileOfItsTypeAndADevice() throws Exception {
        UploadWordActivity activity = Robolectric.setupActivity(UploadWordActivity.class);
        // With nothing picked, the file check fires before the device check.
        activity.confirm_tv.performClick();
        assertEquals("请选择文件", Archive.toast());

        activity.add_file_rl.performClick();
        Intent pick = shadowOf(activity).getNextStartedActivity();
        // Results are fed straight back for the pick intent; a .exe is rejected with "暂不支持该文件格式".
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File("/sdcard/a.exe"))));
        assertEquals("暂不支持该文件格式", Archive.toast());
        // An upper-case .PDF is accepted, so the extension check ignores case. The label shows the
        // file's name only.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File("/sdcard/方案.PDF"))));
        assertEquals("方案.PDF", activity.add_file_tv.getText().toString());

        // With a file but no device and flow chosen, confirm stops at "请选择设备与流程".
        activity.confirm_tv.performClick();
        assertEquals("请选择设备与流程", Archive.toast());
    }
}
