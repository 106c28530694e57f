/*
 * Exercises the citizen report screens against the local backend: searching the report list and
 * opening a detail, replying through the bottom dialog and reading that reply back, and sending
 * new reports with or without a photo and position. Each test first logs in through RepairFixture
 * and copies the token into the citizen keys that these screens read. The saved records are then
 * fetched straight from the backend with RepairFixture.call. RepairFixture.await runs the main
 * looper, where network replies arrive, until a condition holds.
 */
package com.galdano.water.fz.citizen.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.galdano.water.R;
import com.galdano.water.config.ConfigManager;
import com.galdano.water.fz.deviceMaintain.RepairFixture;
import com.galdano.water.fz.dialog.BottomResponseDialog;
import com.galdano.water.fz.dialog.ImageDialog;
import com.galdano.water.fz.function.PatrolTests;
import com.galdano.water.fz.mvp.activity.UploadWorkCardPhotoActivityTest;
import com.galdano.water.util.SPUtils;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URLEncoder;
import java.util.UUID;

import static com.galdano.water.fz.deviceMaintain.RepairFixture.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CitizenReportTest {
    private ShowCitizenReportActivity list;

    /** What the login leaves for the citizen reports: its token and user id. */
    @Before
    public void login() throws Exception {
        RepairFixture.login("admin");
        SPUtils fz = ConfigManager.getInstance().getFzSpUtils();
        // Must follow RepairFixture.login, which writes "token"; the citizen screens then
        // authenticate with that same session.
        fz.putString2SP("token_citizen", fz.getStringFromSP("token"));
        fz.putString2SP("id_citizen", "1");
    }

    private RecyclerView rows() {
        // Lays the list out tall on each call, so view holders exist for the rows the tests read
        // or tap.
        RecyclerView rows = list.findViewById(R.id.report_rv);
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 4000);
        return rows;
    }

    private String title(int row) {
        // Relies on rows() laying the list out first; a row without a view holder would throw
        // here.
        return ((TextView) rows().findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.title_tv_fz12)).getText().toString();
    }

    /** Opens the list and searches by mode (1 title, 2 nickname, 3 phone) for the text, down to one row. */
    private void search(int mode, String text) throws Exception {
        list = Robolectric.setupActivity(ShowCitizenReportActivity.class);
        // Waiting for at least two rows first means the later single-row count shows the search
        // narrowed the list, not that loading was unfinished.
        await(() -> rows().getAdapter() != null && rows().getAdapter().getItemCount() >= 2);
        list.findViewById(R.id.select_tv).performClick();
        ((ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).performItemClick(null, mode, mode);
        ((EditText) list.findViewById(R.id.content_serach_et)).setText(text);
        list.findViewById(R.id.to_search_iv).performClick();
        await(() -> rows().getAdapter().getItemCount() == 1);
    }

    @Test
    public void reportsAreFoundByTheReportersNicknameAndOpenTheirDetail() throws Exception {
        // Mode 2 searches by nickname; the one match is report "2", which the row passes on as
        // id_citizen_report.
        search(2, "李四");
        assertEquals("井盖缺失", title(0));
        rows().findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(DetailReportActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("2", detail.getStringExtra("id_citizen_report"));
    }

    @Test
    public void aReplyIsKeptAndTheReporterToldThenTheDetailShowsIt() throws Exception {
        search(1, "路面积水");
        // Tapping the row's reply label, not the row itself, opens the BottomResponseDialog.
        rows().findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.reply_tv_fz12).performClick();
        BottomResponseDialog dialog = (BottomResponseDialog) ShadowDialog.getLatestDialog();
        // The random suffix makes the reply unique, so finding it in the detail can only come from
        // this send.
        String reply = "已安排抢修 " + UUID.randomUUID();
        ((EditText) dialog.findViewById(R.id.comment)).setText(reply);
        dialog.findViewById(R.id.send).performClick();
        // The detail is opened only after the dialog closes, by which point the reply is expected
        // to be stored.
        await(() -> !dialog.isShowing());

        // Report "1" is the one the title search found; the extra is set as the list sets it when
        // opening a detail.
        DetailReportActivity detail = Robolectric.buildActivity(DetailReportActivity.class,
                new Intent().putExtra("id_citizen_report", "1")).setup().get();
        await(() -> ((TextView) detail.findViewById(R.id.replies_tv_fz12)).getText().toString().contains(reply));
        assertEquals("张三  13800000001", ((TextView) detail.findViewById(R.id.user_tv_fz12)).getText().toString());
        // The backend's own record must say replied, showing the app told the server and did not
        // just update its screen.
        assertTrue(RepairFixture.call("/message/detail/", "id=1").getJSONObject("data").getBoolean("replied"));
    }

    @Test
    public void aReportGoesWithItsPhotoAndPositionThenTheConfirmationLeadsToTheList() throws Exception {
        // Granting camera and fine location up front lets the form take the photo and read a
        // position without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION);
        // Fixes the device position; its first value later comes back as the stored XCoor.
        PatrolTests.position(26.08, 119.30);
        ReportCitizenActivity activity = Robolectric.setupActivity(ReportCitizenActivity.class);
        String title = "排水口堵塞 " + UUID.randomUUID();
        ((EditText) activity.findViewById(R.id.title_tv)).setText(title);
        ((EditText) activity.findViewById(R.id.problemDescription_tv)).setText("桥下排水口被垃圾堵住");
        RecyclerView photos = activity.findViewById(R.id.photo_upload_rv);
        photos.measure(0, 0);
        photos.layout(0, 0, 480, 800);
        // The photo list starts with one cell and holds two after a picture, so tapping cell 0
        // opens the dialog whose take_photo_tv starts the camera.
        photos.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.take_photo_tv).performClick();
        // Runs what the click posted before takePicture delivers the picture.
        shadowOf(Looper.getMainLooper()).idle();
        UploadWorkCardPhotoActivityTest.takePicture(activity);
        assertEquals(2, photos.getAdapter().getItemCount());

        activity.findViewById(R.id.report_tv).performClick();
        // The form finishing is the sign that the send completed; the confirmation Intent is read
        // only after that.
        await(activity::isFinishing);
        Intent success = shadowOf(activity).getNextStartedActivity();
        assertEquals(SuccessReportActivity.class.getName(), success.getComponent().getClassName());
        // Searching by the unique title returns just this report; URL encoding keeps the non-ASCII
        // text and the space intact in the form body.
        JSONObject report = RepairFixture.call("/message/list/", "title=" + URLEncoder.encode(title, "UTF-8"))
                .getJSONObject("data").getJSONArray("data").getJSONObject(0);
        assertEquals("桥下排水口被垃圾堵住", report.getString("Description"));
        assertTrue(report.getString("PicUrl1").contains("/files/"));
        assertEquals(26.08, report.getDouble("XCoor"), 1e-6);
        // The reporter is the admin who logged in, so the record carries that user's nickname.
        assertEquals("福州管理员", report.getJSONObject("user").getString("nickname"));
        DetailReportActivity detail = Robolectric.buildActivity(DetailReportActivity.class,
                new Intent().putExtra("id_citizen_report", report.getString("id"))).setup().get();
        LinearLayout pictures = detail.findViewById(R.id.pics_ll_fz12);
        // One child in pics_ll_fz12 matches the single photo sent; tapping it should open an
        // ImageDialog.
        await(() -> pictures.getChildCount() == 1);
        pictures.getChildAt(0).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ImageDialog);

        // Builds the confirmation screen from the very Intent the form started, so it gets the
        // same extras.
        SuccessReportActivity done = Robolectric.buildActivity(SuccessReportActivity.class, success).setup().get();
        done.findViewById(R.id.report_success_iv).performClick();
        assertEquals(ShowCitizenReportActivity.class.getName(), shadowOf(done).getNextStartedActivity().getComponent().getClassName());
        assertTrue(done.isFinishing());
    }

    @Test
    public void aRefusedReportIsSentOnceCorrected() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION);
        ReportCitizenActivity activity = Robolectric.setupActivity(ReportCitizenActivity.class);
        String title = "护栏损坏 " + UUID.randomUUID();
        ((EditText) activity.findViewById(R.id.title_tv)).setText(title);
        RecyclerView photos = activity.findViewById(R.id.photo_upload_rv);
        photos.measure(0, 0);
        photos.layout(0, 0, 480, 800);
        photos.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.take_photo_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        UploadWorkCardPhotoActivityTest.takePicture(activity);

        activity.findViewById(R.id.report_tv).performClick();
        // The first send lacks a description and must be refused with a toast; the final count of
        // 1 shows only the corrected send reached the backend.
        await(() -> "请填写标题和问题描述".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) activity.findViewById(R.id.problemDescription_tv)).setText("河边护栏断了");
        activity.findViewById(R.id.report_tv).performClick();
        await(activity::isFinishing);
        assertEquals(1, RepairFixture.call("/message/list/", "title=" + URLEncoder.encode(title, "UTF-8")).getJSONObject("data").getJSONArray("data").length());
    }

    @Test
    public void aReportWithoutAPhotoIsSentToo() throws Exception {
        // No permissions are granted and no photo is taken, so the report goes with text only.
        ReportCitizenActivity activity = Robolectric.setupActivity(ReportCitizenActivity.class);
        String title = "路灯不亮 " + UUID.randomUUID();
        ((EditText) activity.findViewById(R.id.title_tv)).setText(title);
        ((EditText) activity.findViewById(R.id.problemDescription_tv)).setText("桥头路灯坏了");
        activity.findViewById(R.id.report_tv).performClick();
        await(activity::isFinishing);
        assertEquals(1, RepairFixture.call("/message/list/", "title=" + URLEncoder.encode(title, "UTF-8")).getJSONObject("data").getJSONArray("data").length());
    }
}
