/*
 * Drives the upload screen through the dialog forms its list rows open, and checks each save by
 * its toast and, for devices, by searching a newly started device query screen. Each test logs in
 * before starting DataUploadActivity, whose instance form reads from the upload field.
 */
package com.galdano.water.upload;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.ListView;

import com.galdano.water.Galdano;
import com.galdano.water.R;
import com.galdano.water.query.DeviceQueryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class DataUploadActivityTest {
    private DataUploadActivity upload;

    /**
     * idsAndTexts alternates id names and texts, so its length must be even; ("deviceID_et", "P1",
     * "deviceName_et", "2号泵") fills two fields of the dialog the tapped row opened, and no pairs
     * just confirms the empty form.
     */
    private void form(String row, String... idsAndTexts) {
        Galdano.tap((ListView) upload.findViewById(R.id.list), row);
        Dialog form = ShadowDialog.getLatestDialog();
        for (int i = 0; i < idsAndTexts.length; i += 2) {
            int id = upload.getResources().getIdentifier(idsAndTexts[i], "id", upload.getPackageName());
            ((EditText) form.findViewById(id)).setText(idsAndTexts[i + 1]);
        }
        form.findViewById(R.id.confirm_user_dialog).performClick();
        Galdano.settle();
    }

    private String query(String keyword) {
        DeviceQueryActivity query = Robolectric.setupActivity(DeviceQueryActivity.class);
        Galdano.settle();
        ((EditText) query.findViewById(R.id.keyword)).setText(keyword);
        query.findViewById(R.id.add).performClick();
        Galdano.settle();
        return Galdano.rows((ListView) query.findViewById(R.id.list)).toString();
    }

    @Test
    public void deviceRecordsShowInTheDeviceQuery() {
        Galdano.login();
        upload = Robolectric.setupActivity(DataUploadActivity.class);
        // The nanoTime suffix gives each run its own device ID, so the keyword search returns only
        // this test's row.
        String device = "P" + System.nanoTime();
        form("设备采购", "deviceID_et", device, "deviceName_et", "2号泵");
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("2号泵 (" + device + ") | 状态: 已采购").toString(), query(device));

        // A repair of the same ID still leaves one row, now showing the repaired status.
        form("设备维修", "deviceID_et", device, "deviceName_et", "2号泵", "fixMan_et", "李四");
        assertEquals("[2号泵 (" + device + ") | 状态: 已维修]", query(device));

        // Without a device ID the install form is refused.
        form("设备安装", "deviceName_et", "无编号");
        assertEquals("添加失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emergencyRecordsAreTakenByTheServer() {
        Galdano.login();
        upload = Robolectric.setupActivity(DataUploadActivity.class);
        for (String row : new String[]{"事故案例", "应急知识库", "应急物资点"}) {
            // Cleared so an earlier row's success toast cannot pass this row's assertion.
            ShadowToast.reset();
            form(row);
            assertEquals(row, "添加成功", ShadowToast.getTextOfLatestToast());
        }
    }
}
