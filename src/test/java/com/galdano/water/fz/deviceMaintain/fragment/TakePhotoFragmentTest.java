/*
 * Tests the photo tab of the repair detail screen, logged in as admin. Orders are made with
 * RepairFixture.newOrder and changed through backend calls before the screen opens. openPhotos
 * then starts DeviceRepairDetailActivity2 for one order and taps its photo tab. One test checks
 * that a saved before-photo is listed, opens full screen in EditFileActivity and is removed by
 * long press and confirm. The other checks that upload opens UploadWorkCardPhotoActivity for an
 * open order and only shows a toast once the order is submitted.
 */
package com.galdano.water.fz.deviceMaintain.fragment;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galdano.water.R;
import com.galdano.water.fz.deviceMaintain.RepairFixture;
import com.galdano.water.fz.deviceMaintain.activity.DeviceRepairDetailActivity2;
import com.galdano.water.fz.fileManager.activity.EditFileActivity;
import com.galdano.water.fz.fileManager.entity.DownloadInfo;
import com.galdano.water.fz.mvp.activity.UploadWorkCardPhotoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.galdano.water.fz.deviceMaintain.RepairFixture.await;
import static com.galdano.water.fz.deviceMaintain.RepairFixture.call;
import static com.galdano.water.fz.deviceMaintain.RepairFixture.newOrder;
import static com.galdano.water.fz.deviceMaintain.RepairFixture.order;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TakePhotoFragmentTest {
    /**
     * Saved as the order's before-image URL and expected back unchanged in the viewer's
     * DownloadInfo.
     */
    private static final String PHOTO = "http://127.0.0.1:1/tools/showpic?filename=before.jpg";
    private DeviceRepairDetailActivity2 activity;

    @Before
    public void login() throws Exception {
        RepairFixture.login("admin");
    }

    /**
     * "new_case" carries the order id, and the other two extras are passed as "0". Idling the main
     * looper after the tab click runs posted work before the tests start polling.
     */
    private void openPhotos(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeviceRepairDetailActivity2.class)
                .putExtra("new_case", id).putExtra("step_what", "0").putExtra("collect_repair", "0");
        activity = Robolectric.buildActivity(DeviceRepairDetailActivity2.class, intent).setup().get();
        activity.findViewById(R.id.take_photo_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aBeforePhotoOpensFullScreenAndALongPressDeletesIt() throws Exception {
        String id = newOrder(2);
        // The photo is stored on the server before the screen opens, so the first load lists it.
        call("/device/PumpRepair/postsave/", "ID=" + id + "&BeforeImgUrl=" + PHOTO);
        openPhotos(id);
        RecyclerView before = activity.findViewById(R.id.have_photo_rv);
        // Polls until the adapter is set and holds the one photo, because loading finishes after
        // setup.
        await(() -> before.getAdapter() != null && before.getAdapter().getItemCount() == 1);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.after_no_data_iv).getVisibility());
        // Measuring and laying out in a 480x800 box makes the RecyclerView bind holders; without
        // this, findViewHolderForAdapterPosition returns null.
        before.measure(0, 0);
        before.layout(0, 0, 480, 800);

        before.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent shown = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditFileActivity.class.getName(), shown.getComponent().getClassName());
        assertEquals(PHOTO, ((DownloadInfo) shown.getParcelableExtra("intent_pic")).getUrl());

        // A long press opens a confirm dialog, and its confirm button performs the delete.
        before.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_user_dialog).performClick();
        // Once the empty-state image shows, the server's copy of the order must hold no before
        // images.
        await(() -> activity.findViewById(R.id.no_data_iv).getVisibility() == View.VISIBLE);
        assertEquals(0, order(id).getJSONArray("BeforeImgUrl").length());
    }

    @Test
    public void uploadOpensThePhotoScreenUntilTheOrderIsSubmitted() throws Exception {
        String id = newOrder(3);
        openPhotos(id);
        await(() -> activity.findViewById(R.id.no_data_iv).getVisibility() == View.VISIBLE);
        activity.findViewById(R.id.upload_tv).performClick();
        Intent upload = shadowOf(activity).getNextStartedActivity();
        assertEquals(UploadWorkCardPhotoActivity.class.getName(), upload.getComponent().getClassName());
        // The upload page receives the order id under "id_workcard".
        assertEquals(id, upload.getStringExtra("id_workcard"));

        String submitted = newOrder(3);
        // Setting Table12=1 on a second order is what makes the screen refuse uploads, as the
        // expected toast shows.
        call("/device/PumpRepair2/postsave/", "ID=" + submitted + "&Table12=1");
        openPhotos(submitted);
        await(() -> activity.findViewById(R.id.no_data_iv).getVisibility() == View.VISIBLE);
        activity.findViewById(R.id.upload_tv).performClick();
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("已提交审核，不可修改", ShadowToast.getTextOfLatestToast().toString());
        // After the refusal no activity is started.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }
}
