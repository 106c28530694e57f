package com.galdano.water.sz.facilityoperation.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.galdano.water.R;
import com.galdano.water.config.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import static com.galdano.water.sz.SzScreens.dialog;
import static com.galdano.water.sz.SzScreens.follow;
import static com.galdano.water.sz.SzScreens.open;
import static com.galdano.water.sz.SzScreens.row;
import static com.galdano.water.sz.SzScreens.tap;
import static com.galdano.water.sz.SzScreens.text;
import static com.galdano.water.sz.SzScreens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 问题上报 → 待办工单 (接单, 现场, 完成) → 已办工单.
 */
@RunWith(RobolectricTestRunner.class)
public class IssueReportTest {

    /**
     * Taps a picker field and selects row n of the list dialog it opens.
     */
    private static void pick(IssueReportActivity report, int id, int n) {
        tap(report, id);
        row(dialog().findViewById(R.id.listview), n);
    }

    private static void takePhoto(IssueReportActivity report) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        RecyclerView photos = report.findViewById(R.id.recyclerView);
        // The photo grid must be laid out, or findViewHolderForAdapterPosition(0) returns null and
        // the tap cannot be made.
        photos.layout(0, 0, 1080, 400);
        tap(photos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.photo));
        // The rl entry in the dialog opened by the photo cell is the one that starts the camera
        // intent read next.
        tap(dialog().findViewById(R.id.rl));
        Intent camera = shadowOf(report).getNextStartedActivityForResult().intent;
        Uri photo = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (FileOutputStream out = new FileOutputStream(new File(Constant.photo_path, photo.getLastPathSegment()))) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(report).receiveResult(camera, Activity.RESULT_OK, null);
    }

    @Test
    public void reportWithoutDeviceIsNotSent() {
        IssueReportActivity report = open(IssueReportActivity.class);
        // The area picker is refused while no river is chosen.
        tap(report, R.id.area_rl);
        assertEquals("请先选择河道", toast());
        tap(report, R.id.submit);
        tap(dialog().findViewById(R.id.ok));
        // Confirming a submit with no device selected is refused with the choose-device toast.
        assertEquals("请选择设备", toast());
    }

    @Test
    public void reportedProblemBecomesAWorkOrderThatIsTakenHandledAndFinished() throws Exception {
        IssueReportActivity report = open(IssueReportActivity.class);
        pick(report, R.id.river_rl, 0);
        pick(report, R.id.area_rl, 0);
        pick(report, R.id.facility_rl, 0);
        // Row 1 of the device list is "2号提升泵", the name the order is later expected to carry.
        pick(report, R.id.device_rl, 1);
        assertEquals("2号提升泵", text(report, R.id.device));
        takePhoto(report);
        // Position 0 was the cell tapped to add a photo. After one photo the grid holds two items.
        assertEquals(2, ((RecyclerView) report.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        ((EditText) report.findViewById(R.id.remark_et)).setText("机封漏水");
        tap(report, R.id.submit);
        tap(dialog().findViewById(R.id.ok));
        assertEquals("上报成功", toast());

        TodoWorkActivity todo = open(TodoWorkActivity.class);
        // The newest order sits at index 0 of orders, named after the device with the "问题上报"
        // suffix.
        assertEquals("2号提升泵问题上报", todo.orders.get(0).getName());
        row(todo.findViewById(R.id.recyclerView), 0);
        tap(dialog().findViewById(R.id.ok));
        assertEquals("接单成功", toast());
        // Tapping the accepted row again opens its handling step. Moving on without a site problem
        // is refused.
        row(todo.findViewById(R.id.recyclerView), 0);
        tap(todo, R.id.next_tv);
        assertEquals("请填写现场问题", toast());

        tap(todo, R.id.problem_tv);
        // The intent is peeked, not popped, so follow can still take it. It is also kept so the
        // child's result can be handed back by hand, since the result is not returned to the
        // caller automatically.
        Intent asked = shadowOf(todo).peekNextStartedActivity();
        ProblemDetailActivity problem = follow(todo, ProblemDetailActivity.class);
        ((EditText) problem.findViewById(R.id.problem_et)).setText("更换机封");
        tap(problem, R.id.save);
        shadowOf(todo).receiveResult(asked, shadowOf(problem).getResultCode(), shadowOf(problem).getResultIntent());
        assertEquals("更换机封", text(todo, R.id.problem_tv));
        tap(todo, R.id.next_tv);
        assertEquals("处理完成", toast());

        FinishedWorkActivity done = open(FinishedWorkActivity.class);
        row(done.findViewById(R.id.recyclerView), 0);
        RecyclerView photos = done.findViewById(R.id.picture_rv);
        // The finished order keeps exactly the one photo taken. Tapping it opens ShowPhotoDialog.
        assertEquals(1, photos.getAdapter().getItemCount());
        row(photos, 0);
        assertTrue(dialog() instanceof ShowPhotoDialog);
    }
}
