/*
 * Tests what CustomRecordActivity does when its record button is tapped, which depends on the
 * extra it was started with. With "patrol_video" it finishes with result code 33333 and the
 * recorded file's path under "url_video_patrol". With a "collect_intent" facility it starts
 * UploadVideoActivity with that facility and an .mp4 path.
 */
package com.galdano.water.fz.fileManager.activity;

import android.content.Intent;

import com.galdano.water.fz.fileManager.entity.SelectCollectInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CustomRecordActivityTest {

    /**
     * Sets the target class on the caller's intent, runs the activity through setup and taps
     * record. It asserts that the activity finishes in both cases.
     */
    private static CustomRecordActivity record(Intent intent) {
        intent.setClass(RuntimeEnvironment.getApplication(), CustomRecordActivity.class);
        CustomRecordActivity activity = Robolectric.buildActivity(CustomRecordActivity.class, intent).setup().get();
        activity.record_tv.performClick();
        assertTrue(activity.isFinishing());
        return activity;
    }

    @Test
    public void aPatrolGetsTheRecordedFilesPathBack() {
        CustomRecordActivity activity = record(new Intent().putExtra("patrol_video", "patrol_video"));
        assertEquals(33333, shadowOf(activity).getResultCode());
        // The returned path must name a file that exists.
        assertTrue(new File(shadowOf(activity).getResultIntent().getStringExtra("url_video_patrol")).isFile());
    }

    @Test
    public void aFacilitysRecordingGoesOnToTheVideoUploadPage() {
        SelectCollectInfo facility = new SelectCollectInfo();
        facility.setBelongID("103");
        CustomRecordActivity activity = record(new Intent().putExtra("collect_intent", facility));
        Intent upload = shadowOf(activity).getNextStartedActivity();
        SelectCollectInfo info = upload.getParcelableExtra("collect_intent");
        assertEquals(UploadVideoActivity.class.getName(), upload.getComponent().getClassName());
        // The belong id given in the extra reaches the upload page unchanged.
        assertEquals("103", info.getBelongID());
        assertTrue(info.getPath().endsWith(".mp4"));
    }
}
