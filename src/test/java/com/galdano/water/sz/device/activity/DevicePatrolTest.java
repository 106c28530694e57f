/*
 * Covers the patrol and repair-report screens. These include a filtered patrol order list that
 * leads to a detail screen and a report prefilled from it, and the repair report's camera flow,
 * which depends on the camera permission. A pending photo must survive the screen being rebuilt,
 * and the patrol map must open from intent data and a simulated location. A photo is faked by
 * writing a small JPEG into Constant.photo_path under the last segment of the camera intent's
 * output Uri and then delivering RESULT_OK, so the screen finds a real file when it handles the
 * result.
 */
package com.galdano.water.sz.device.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ListView;

import com.galdano.water.R;
import com.galdano.water.config.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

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
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * 设备巡检 and 设备维修上报.
 */
@RunWith(RobolectricTestRunner.class)
public class DevicePatrolTest {

    @Test
    public void filteredListOpensTheOrderShownAndItsReportIsPrefilled() {
        DevicePatrolActivity list = open(DevicePatrolActivity.class);
        tap(list, R.id.type);
        // The third entry (index 2) of the type selector filters the list down to exactly one
        // order.
        row(dialog().findViewById(R.id.listview), 2);
        ListView orders = list.findViewById(R.id.listview);
        assertEquals(1, orders.getCount());
        row(orders, 0);

        DevicePatrolDetailActivity detail = follow(list, DevicePatrolDetailActivity.class);
        assertEquals("闸门汛前检查", text(detail, R.id.PlanName));
        // The report is expected to carry the device name and address of the detail it came from,
        // not blank fields.
        tap(detail, R.id.report);
        DevicePatrolReportActivity report = follow(detail, DevicePatrolReportActivity.class);
        assertEquals("设备巡检上报", text(report, R.id.title));
        assertEquals("沱河节制闸", text(report, R.id.DeviceName));
        assertEquals("滨河路", text(report, R.id.Address));
    }

    @Test
    public void cameraOpensOnlyWithPermissionAndTheReportBecomesARepairOrder() throws Exception {
        DeviceRepairReportActivity report = open(DeviceRepairReportActivity.class);
        // With the permission denied, tapping add must ask for it instead of starting the camera.
        // The request code is compared with the value the screen passes.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        tap(report, R.id.add_pic);
        assertEquals(321, shadowOf(report).getLastRequestedPermission().requestCode);
        // Pops whatever the denied tap may have queued, so the next read returns only the intent
        // started after the permission is granted.
        shadowOf(report).getNextStartedActivityForResult();

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        tap(report, R.id.add_pic);
        Intent camera = shadowOf(report).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The test plays the camera's part: it writes the image where EXTRA_OUTPUT points, taking
        // the Uri's last path segment as the file name inside photo_path.
        Uri photo = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (FileOutputStream out = new FileOutputStream(new File(Constant.photo_path, photo.getLastPathSegment()))) {
            // An 8x8 bitmap compressed at quality 90 only needs to be a decodable JPEG.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The result data is null because the image is found through EXTRA_OUTPUT, not in the
        // returned intent.
        shadowOf(report).receiveResult(camera, Activity.RESULT_OK, null);
        assertEquals(1, ((android.widget.LinearLayout) report.findViewById(R.id.photo_content)).getChildCount());

        ((android.widget.EditText) report.findViewById(R.id.DeviceName)).setText("3号提升泵");
        ((android.widget.EditText) report.findViewById(R.id.DeviceDesc)).setText("轴承过热");
        tap(report, R.id.report);
        assertEquals("上报成功", toast());

        // Opening fix_id "2" expects the report just sent to be stored under that id, with the
        // waiting-for-repair status.
        DeviceRepairDetailActivity detail = open(DeviceRepairDetailActivity.class, new Intent().putExtra("fix_id", "2"));
        assertEquals("3号提升泵", text(detail, R.id.equipName));
        assertEquals("待维修", text(detail, R.id.status));
        tap(detail, R.id.report);
        follow(detail, DeviceRepairReportActivity.class);
    }

    @Test
    public void aPhotoTakenWhileTheScreenIsRebuiltIsKept() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Built with an ActivityController instead of the open helper so that recreate() can
        // rebuild the screen between starting the camera and receiving its result.
        ActivityController<DeviceRepairReportActivity> screen = Robolectric.buildActivity(DeviceRepairReportActivity.class).setup();
        tap(screen.get(), R.id.add_pic);
        ShadowActivity.IntentForResult camera = shadowOf(screen.get()).getNextStartedActivityForResult();
        Uri photo = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (FileOutputStream out = new FileOutputStream(new File(Constant.photo_path, photo.getLastPathSegment()))) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        screen.recreate();
        // The result goes to the rebuilt instance with the original request code. One thumbnail
        // then shows that the pending photo path outlived the old instance.
        shadowOf(screen.get()).callOnActivityResult(camera.requestCode, Activity.RESULT_OK, null);
        assertEquals(1, ((android.widget.LinearLayout) screen.get().findViewById(R.id.photo_content)).getChildCount());
    }

    @Test
    public void patrolMapOpensAtTheAreaAndFollowsTheDevicePosition() {
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(33.65);
        here.setLongitude(116.94);
        // The fix is simulated before the map opens, so the location display has a map location
        // when checked.
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        DevicePatrolMapActivity map = open(DevicePatrolMapActivity.class, new Intent().putExtra("content_ids", "1"));
        // The scale must equal 120000 exactly (zero tolerance), and content_ids "1" must produce
        // exactly one graphics overlay.
        assertEquals(120000, map.mapview.getMapScale(), 0);
        assertEquals(1, map.mapview.getGraphicsOverlays().size());
        assertNotNull(map.mapview.getLocationDisplay().getMapLocation());
    }
}
