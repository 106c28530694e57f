/*
 * Opens a new repair order in DeviceRepairDetailActivity2 on step 2 and checks the card it shows
 * and the dialogs its icons open. openTheCard() logs in as admin, creates the order, builds the
 * screen with the order id and waits until the device name is shown. open() clicks an icon and
 * returns the latest dialog. Each test changes the order through a dialog, then reads it back both
 * from the screen's text views and from the stored order fetched by order(id).
 */
package com.galdano.water.fz.mvp.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.galdano.water.R;
import com.galdano.water.fz.deviceMaintain.RepairFixture;
import com.galdano.water.fz.deviceMaintain.activity.DeviceRepairDetailActivity2;
import com.galdano.water.fz.mvp.activity.LivingDealActivity;

import org.json.JSONObject;
import org.junit.Before;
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
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** The whole card, as the expense tab of the detail screen shows it, and the forms its icons open. */
@RunWith(RobolectricTestRunner.class)
public class DeviceRepairDetailFragmentTest {
    /**
     * The screen under test, on the order from the fixture.
     */
    private DeviceRepairDetailActivity2 activity;
    /**
     * Id of the order created for this test.
     */
    private String id;

    @Before
    public void openTheCard() throws Exception {
        RepairFixture.login("admin");
        id = newOrder(3);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeviceRepairDetailActivity2.class)
                .putExtra("new_case", id).putExtra("step_what", "2").putExtra("collect_repair", "0");
        activity = Robolectric.buildActivity(DeviceRepairDetailActivity2.class, intent).setup().get();
        // Running the main looper first lets the activity post its load before the await starts
        // polling.
        shadowOf(Looper.getMainLooper()).idle();
        await(() -> text(R.id.DeviceName_tv).length() > 0);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Relies on the click showing its dialog before returning, because the latest dialog is taken
     * right after.
     */
    private Dialog open(int icon) {
        activity.findViewById(icon).performClick();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void aRefusedApprovalReturnsTheOrderForAnotherSubmission() throws Exception {
        // Table12 is set to 1 through the backend before the dialog is opened; the refusal must
        // set it back to 0.
        RepairFixture.call("/device/PumpRepair2/postsave/", "ID=" + id + "&Table12=1");
        Dialog approval = open(R.id.approval_opinion_iv);
        // The first choice is hidden in this approval dialog.
        assertEquals(View.GONE, approval.findViewById(R.id.first_rb).getVisibility());
        RadioButton refuse = approval.findViewById(R.id.fourth_rb);
        assertEquals("不同意", refuse.getText().toString());
        refuse.setChecked(true);
        ((EditText) approval.findViewById(R.id.ideal_et)).setText("照片不全");
        approval.findViewById(R.id.ok).performClick();
        await(() -> text(R.id.Apprpval_tv).equals("不同意"));

        JSONObject returned = order(id);
        // A refused approval leaves the order in status 4, with Table12 cleared to 0.
        assertEquals(4, returned.getInt("Status"));
        assertEquals(0, returned.getInt("Table12"));
        assertEquals("照片不全", text(R.id.ApprpvalOpinion_tv));
    }

    @Test
    public void theDeviceFormShowsTheCardAndSavesIt() throws Exception {
        Dialog form = open(R.id.device_edit);
        // The form opens filled with the card's current values.
        assertEquals("3号泵", ((EditText) form.findViewById(R.id.DeviceName)).getText().toString());
        ((EditText) form.findViewById(R.id.PumpID)).setText("QW-100");
        form.findViewById(R.id.ok).performClick();
        await(() -> text(R.id.PumpID_tv).equals("QW-100"));
        // Saving the form must keep the device name it was opened with.
        assertEquals("3号泵", order(id).getString("DeviceName"));
    }

    @Test
    public void theEngineerSignsOnceTheRepairHasAResult() throws Exception {
        // Signing before any repair result is set must store nothing.
        open(R.id.engineer_sign_iv).findViewById(R.id.confirm_user_dialog).performClick();
        // There is no event to wait for when nothing is written, so a fixed 200 ms pause is taken
        // before checking that CheckPerson1 is still absent.
        Thread.sleep(200);
        assertFalse(order(id).has("CheckPerson1"));

        Dialog situation = open(R.id.SolutionResult_iv);
        ((RadioButton) situation.findViewById(R.id.SolutionResult_1)).setChecked(true);
        situation.findViewById(R.id.ok).performClick();
        await(() -> text(R.id.SolutionResult_tv).equals("已解决"));
        open(R.id.engineer_sign_iv).findViewById(R.id.confirm_user_dialog).performClick();
        await(() -> text(R.id.CheckPerson1_tv).equals("1"));
    }

    @Test
    public void thePhotoAreasOpenTheOnSitePhotoScreen() {
        // The result photo area opens LivingDealActivity with the order id in the LivingDeal
        // extra.
        activity.findViewById(R.id.add_result_photo).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(LivingDealActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(id, started.getStringExtra("LivingDeal"));
    }
}
