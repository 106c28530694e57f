/*
 * Tests the three archive list screens built on BaseShowFileActivity, for photos, videos and
 * documents, after Archive.login. open builds a screen and settles its first load, and files reads
 * the FileAdapter behind file_rv. The tests cover paging and the viewer, choosing a file then
 * downloading and deleting it, querying one device and flow then collecting it, and the toasts for
 * actions taken before a choice or a query.
 */
package com.galdano.water.fz.fileManager.activity;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galdano.water.R;
import com.galdano.water.fz.Screens;
import com.galdano.water.fz.fileManager.Archive;
import com.galdano.water.fz.fileManager.adapter.FileAdapter;
import com.galdano.water.fz.fileManager.dialog.DeleteDialog;
import com.galdano.water.fz.fileManager.dialog.DeviceSelectDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShowFileActivityTest {

    /**
     * Generic so that each caller gets back the concrete screen type.
     */
    private static <T extends BaseShowFileActivity> T open(Class<T> screen) throws Exception {
        T activity = Robolectric.setupActivity(screen);
        Screens.settle();
        return activity;
    }

    /**
     * The cast assumes file_rv's adapter is a FileAdapter.
     */
    private static FileAdapter files(BaseShowFileActivity activity) {
        return (FileAdapter) ((RecyclerView) activity.findViewById(R.id.file_rv)).getAdapter();
    }

    @Test
    public void photosComeInPagesAndATappedOneOpensInTheViewer() throws Exception {
        Archive.login();
        // Twenty-one uploads, one more than the first page's 20 rows, so the "more" view must
        // show.
        for (int i = 0; i < 21; i++) {
            Archive.upload("/file/upload/picture", "p" + i + ".jpg", "101", 1);
        }
        ShowPhotoAcitivity activity = open(ShowPhotoAcitivity.class);
        assertEquals(20, files(activity).getItemCount());
        assertEquals(View.VISIBLE, activity.more_data_tv.getVisibility());
        activity.more_data_tv.performClick();
        Screens.settle();
        // After tapping more, the list grows beyond the first page.
        assertTrue(files(activity).getItemCount() > 20);

        Screens.clickRow(activity.findViewById(R.id.file_rv), 0);
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        EditFileActivity shown = Robolectric.buildActivity(EditFileActivity.class, viewer).setup().get();
        // Row 0 is p20.jpg, the last upload, so newest comes first; the remark is the "备注" prefix
        // that Archive.upload adds to the name.
        assertEquals("p20.jpg", shown.title.getText().toString());
        assertEquals("备注p20.jpg", shown.remark_tv.getText().toString());
    }

    @Test
    public void aChosenVideoIsDownloadedThenDeletedOnTheServer() throws Exception {
        Archive.login();
        String url = Archive.upload("/file/upload/video", "v.mp4", "102", 2).getString("url");
        ShowVideoAcitivity activity = open(ShowVideoAcitivity.class);
        // choose_tv enters selection mode, so the row tap that follows marks a file rather than
        // opening it.
        activity.choose_tv.performClick();
        Screens.clickRow(activity.findViewById(R.id.file_rv), 0);

        activity.download_tv.performClick();
        DownloadManager manager = (DownloadManager) RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE);
        ShadowDownloadManager downloads = shadowOf(manager);
        // The newest DownloadManager request must point at the uploaded file's url.
        assertEquals(url, shadowOf(downloads.getRequest(downloads.getRequestCount() - 1)).getUri().toString());

        activity.delete_tv.performClick();
        DeleteDialog dialog = (DeleteDialog) ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.confirm_user_dialog).performClick();
        Screens.settle();
        assertEquals("删除成功", Archive.toast());
        // The deleted url must not remain in any row.
        for (int i = 0; i < files(activity).getItemCount(); i++) {
            assertNotEquals(url, files(activity).get(i).getUrl());
        }
    }

    @Test
    public void queryShowsOneDevicesFilesOfAFlowAndCollectsTheDevice() throws Exception {
        Archive.login();
        // Two documents for device 101, one in flow 1 and one in flow 2, so the flow filter has
        // something to exclude.
        Archive.upload("/file/upload/file", "安装方案.pdf", "101", 1);
        Archive.upload("/file/upload/file", "fix.pdf", "101", 2);
        ShowWordAcitivity activity = open(ShowWordAcitivity.class);
        activity.query_tv.performClick();
        Screens.settle();
        DeviceSelectDialog dialog = (DeviceSelectDialog) ShadowDialog.getLatestDialog();
        // Picks river row 0, the type via intercept_tv, device row 0 and the flow via install_tv,
        // then conform applies the query.
        Screens.clickRow(dialog.findViewById(R.id.river_rv), 0);
        dialog.findViewById(R.id.intercept_tv).performClick();
        Screens.clickRow(dialog.findViewById(R.id.device_rv), 0);
        dialog.findViewById(R.id.install_tv).performClick();
        dialog.findViewById(R.id.conform).performClick();
        Screens.settle();
        // The label joins the four picks with spaces.
        assertEquals("白马河 截流井 白马河1号截流井 安装", activity.current_tv.getText().toString());
        for (int i = 0; i < files(activity).getItemCount(); i++) {
            // Every row is in flow 1, so fix.pdf, uploaded in flow 2, is left out.
            assertEquals(1, files(activity).get(i).getFlow());
        }
        assertEquals("安装方案.pdf", files(activity).get(0).getName());

        // Collecting works only after a query has chosen a device.
        activity.collect_tv.performClick();
        Screens.settle();
        assertEquals("收藏成功", Archive.toast());
    }

    @Test
    public void actionsThatNeedAChoiceOrAQuerySayWhatIsMissing() throws Exception {
        Archive.login();
        ShowVideoAcitivity activity = open(ShowVideoAcitivity.class);
        // With no file chosen and no device queried, delete and collect only show toasts.
        activity.delete_tv.performClick();
        assertEquals("请先选择文件", Archive.toast());
        activity.collect_tv.performClick();
        assertEquals("请先查询设备", Archive.toast());
        activity.choose_tv.performClick();
        // Entering selection mode relabels choose_tv to "取消".
        assertEquals("取消", activity.choose_tv.getText().toString());
    }
}
