/*
 * Checks the on-site handling screen. An order is created and its details are saved through the
 * backend, then the screen is opened on that order. A before-repair photo is taken with the fake
 * camera from UploadWorkCardPhotoActivityTest, and confirming the screen must leave exactly one
 * stored before-image URL on the order.
 */
package com.galdano.water.fz.mvp.activity;

import android.Manifest;
import android.content.Intent;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.galdano.water.R;
import com.galdano.water.fz.deviceMaintain.RepairFixture;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static com.galdano.water.fz.deviceMaintain.RepairFixture.await;
import static com.galdano.water.fz.deviceMaintain.RepairFixture.newOrder;
import static com.galdano.water.fz.deviceMaintain.RepairFixture.order;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LivingDealActivityTest {

    @Test
    public void aBeforePhotoIsUploadedAndKeptOnTheOrder() throws Exception {
        RepairFixture.login("admin");
        String id = newOrder(2);
        // The details are saved straight through the backend, so the screen has the known value
        // "abc" to load; the await below uses it to tell that loading has finished.
        RepairFixture.call("/device/PumpRepair/postsave/", "ID=" + id + "&Details=" + "abc");
        // Camera permission is granted before the click that asks for the camera.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        LivingDealActivity activity = Robolectric.buildActivity(LivingDealActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LivingDealActivity.class).putExtra("LivingDeal", id)).setup().get();
        await(() -> ((EditText) activity.findViewById(R.id.Details)).getText().toString().equals("abc"));

        activity.findViewById(R.id.add_before_tv).performClick();
        // takePicture expects the activity to have started an image-capture intent for result, and
        // it fails otherwise.
        UploadWorkCardPhotoActivityTest.takePicture(activity);
        // The single child of the photo row is the photo just taken.
        assertEquals(1, ((LinearLayout) activity.findViewById(R.id.photo_reason123_ll)).getChildCount());
        // Confirming waits until the most recently shown dialog is dismissed.
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
        activity.findViewById(R.id.ok).performClick();
        await(activity::isFinishing);
        assertEquals(1, order(id).getJSONArray("BeforeImgUrl").length());
        // The stored URL must contain "/files/".
        assertTrue(order(id).getJSONArray("BeforeImgUrl").getString(0).contains("/files/"));
    }
}
