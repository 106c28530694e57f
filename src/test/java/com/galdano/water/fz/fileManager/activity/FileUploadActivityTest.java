/*
 * Tests two ways FileUploadActivity reaches video. Upload leads to the UploadDialog's video
 * choice, then a source dialog, then UploadVideoActivity, which starts CustomRecordActivity
 * itself. take_video starts CustomRecordActivity directly, and that activity's result is fed back
 * and played in the page's VideoView.
 */
package com.galdano.water.fz.fileManager.activity;

import android.content.Intent;
import android.os.Looper;
import android.widget.VideoView;

import com.galdano.water.R;
import com.galdano.water.fz.dialog.UploadDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FileUploadActivityTest {

    @Test
    public void aChosenKindAndSourceOpenItsUploadPageWhichGetsTheFile() {
        FileUploadActivity activity = Robolectric.setupActivity(FileUploadActivity.class);
        activity.findViewById(R.id.upload_tv).performClick();
        ((UploadDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.video_iv).performClick();
        // Choosing video opens a second dialog, now the latest, whose take_photo_tv option is
        // tapped.
        ShadowDialog.getLatestDialog().findViewById(R.id.take_photo_tv).performClick();
        // Runs posted work so the started activity is recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle();

        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(UploadVideoActivity.class.getName(), page.getComponent().getClassName());
        // The upload page is built from the intent itself, to show that it starts the recorder on
        // its own.
        UploadVideoActivity upload = Robolectric.buildActivity(UploadVideoActivity.class, page).setup().get();
        assertEquals(CustomRecordActivity.class.getName(), shadowOf(upload).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aRecordedClipIsPlayedBack() {
        FileUploadActivity activity = Robolectric.setupActivity(FileUploadActivity.class);
        activity.findViewById(R.id.take_video).performClick();
        Intent recorder = shadowOf(activity).getNextStartedActivity();
        CustomRecordActivity record = Robolectric.buildActivity(CustomRecordActivity.class, recorder).setup().get();
        record.record_tv.performClick();
        // Delivers the recorder's result code and intent to the first page as if the recorder had
        // returned.
        shadowOf(activity).receiveResult(recorder, shadowOf(record).getResultCode(), shadowOf(record).getResultIntent());
        assertEquals(shadowOf(record).getResultIntent().getData().toString(), shadowOf((VideoView) activity.findViewById(R.id.videoView)).getVideoURIString());
    }
}
