/*
 * Tests the repair order detail screen, opened with the extras the list sets, and its tabs: base
 * info, repair situation, expenses, photos and review. Each test logs in as admin, creates an
 * order at a RepairFixture.newOrder status, opens the screen at a step and acts on its views. It
 * then checks both the screen and the order record the backend now holds. Toasts report refusals
 * and collection results, and leaving sends the "Refresh_Data" broadcast the list listens for. The
 * last test covers EditMsgActivity, which returns the typed text with result code 2222.
 */
package com.galdano.water.fz.deviceMaintain.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galdano.water.R;
import com.galdano.water.fz.deviceMaintain.RepairFixture;
import com.galdano.water.util.TimeUtils;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicInteger;

import static com.galdano.water.fz.deviceMaintain.RepairFixture.await;
import static com.galdano.water.fz.deviceMaintain.RepairFixture.newOrder;
import static com.galdano.water.fz.deviceMaintain.RepairFixture.order;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DeviceRepairDetailActivity2Test {
    private DeviceRepairDetailActivity2 activity;

    @Before
    public void login() throws Exception {
        RepairFixture.login("admin");
    }

    /** As DeviceRepairActivity and ReceptCardDialog start it. */
    private void open(String id, String step, String collect) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeviceRepairDetailActivity2.class)
                .putExtra("new_case", id).putExtra("step_what", step).putExtra("name_case", "测试工单").putExtra("collect_repair", collect);
        activity = Robolectric.buildActivity(DeviceRepairDetailActivity2.class, intent).setup().get();
        // Runs the work the screen posted while starting, before the tests touch its views.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private TextView text(int id) {
        return activity.findViewById(id);
    }

    private static void awaitToast(String toast) throws InterruptedException {
        // Checks for null first, since no toast may have been shown yet.
        await(() -> ShadowToast.getTextOfLatestToast() != null && toast.equals(ShadowToast.getTextOfLatestToast().toString()));
    }

    @Test
    public void baseInfoShowsTheOrderAndGoesOnToTheRepairSituation() throws Exception {
        // Step "0" opens the base info tab of an accepted order.
        open(newOrder(2), "0", "0");
        await(() -> text(R.id.Type_tv).getText().length() > 0);
        assertEquals("泵站", text(R.id.Type_tv).getText().toString());
        assertEquals("3号泵", text(R.id.DeviceName_et).getText().toString());
        assertEquals("福州管理员  ", text(R.id.CheckPerson1_tv).getText().toString());
        text(R.id.next_step_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(text(R.id.living_case_tv).isSelected());
        // The Solution view exists only once the repair situation tab has been shown.
        assertTrue(activity.findViewById(R.id.Solution) != null);
    }

    @Test
    public void theRepairSituationIsSavedAndTheExpenseTabFollows() throws Exception {
        String id = newOrder(2);
        open(id, "1", "0");
        // An accepted order carries no start time yet, so the field is filled in by hand below.
        await(() -> text(R.id.CreateTime).getText().length() == 0);
        text(R.id.CreateTime).setText("2021-06-01 08:00");
        // Confirming the end time picker unchanged keeps its default, which the saved EndTime
        // expects to fall on today.
        text(R.id.EndTime).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm_cdp).performClick();
        activity.findViewById(R.id.Details_ll).performClick();
        Intent edit = shadowOf(activity).getNextStartedActivityForResult().intent;
        // Delivers the edit screen's answer as EditMsgActivity gives it: code 2222 and the text
        // under "data_liveing".
        shadowOf(activity).receiveResult(edit, 2222, new Intent().putExtra("data_liveing", "叶轮磨损"));
        activity.findViewById(R.id.reason123_2).performClick();
        // The second reason and the fifth solution are picked; the saved record holds them as 2
        // and 5.
        activity.findViewById(R.id.Solution_5).performClick();
        ((EditText) activity.findViewById(R.id.Other)).setText("加装过滤网");
        text(R.id.next_step_tv).performClick();
        // The expense tab becoming selected signals that the save finished; the record is read
        // only after that.
        await(() -> text(R.id.money_list_tv).isSelected());

        JSONObject saved = order(id);
        assertEquals("叶轮磨损", saved.getString("Details"));
        assertTrue("today's end time is kept", saved.getString("EndTime").startsWith(TimeUtils.getCurrentTime("yyyy-MM-dd ")));
        assertEquals(2, saved.getInt("Reason123"));
        assertEquals(5, saved.getInt("Solution"));
        assertEquals("加装过滤网", saved.getString("Other"));
        // Saving the repair situation moves the order from status 2 to 3.
        assertEquals(3, saved.getInt("Status"));
    }

    @Test
    public void anEndedOrderRefusesTheRepairSituation() throws Exception {
        String id = newOrder(3);
        // Approving the order ends it; the screen must then refuse to save and stay on the repair
        // tab.
        RepairFixture.call("/device/PumpRepair/postsave/", "ID=" + id + "&Apprpval=1");
        open(id, "1", "0");
        // Solution_1 being checked shows the order's saved solution, the 1 that newOrder(3)
        // posted, has loaded.
        await(() -> ((android.widget.RadioButton) activity.findViewById(R.id.Solution_1)).isChecked());
        text(R.id.next_step_tv).performClick();
        awaitToast("工单已结束，不可修改");
        assertTrue(text(R.id.living_case_tv).isSelected());
    }

    @Test
    public void theExpenseFormSavesItsValuesAndThePhotosFollow() throws Exception {
        String id = newOrder(3);
        open(id, "2", "0");
        await(() -> text(R.id.DeviceName_tv).getText().length() > 0);
        activity.findViewById(R.id.expense_list_iv).performClick();
        android.app.Dialog form = ShadowDialog.getLatestDialog();
        assertEquals("人工费", ((TextView) form.findViewById(R.id.first_tv)).getText().toString());
        // The form opens with the labour fee first and final_ll hidden.
        assertEquals(View.GONE, form.findViewById(R.id.final_ll).getVisibility());
        ((EditText) form.findViewById(R.id.first_et)).setText("300");
        ((EditText) form.findViewById(R.id.seven_et)).setText("800");
        form.findViewById(R.id.ok).performClick();
        // The total shows the 800 typed in the seventh field, not 300 plus 800; the labour fee is
        // saved on its own.
        await(() -> "800".equals(text(R.id.TotalPrice_tv).getText().toString()));
        assertEquals("300", order(id).getString("LaborFeePrice"));

        text(R.id.next_step_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(text(R.id.take_photo_tv).isSelected());
    }

    @Test
    public void aRepairedOrderIsSubmittedForReview() throws Exception {
        String id = newOrder(3);
        open(id, "0", "0");
        text(R.id.check_tv).performClick();
        // the review tab has loaded the order once it hides the review section of an unsubmitted one
        await(() -> activity.findViewById(R.id.check_ll) != null && activity.findViewById(R.id.check_ll).getVisibility() == View.GONE);
        text(R.id.report_tv).performClick();
        await(() -> activity.findViewById(R.id.checking).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, text(R.id.report_tv).getVisibility());
        // Table12 at 1 marks the order as submitted for review.
        assertEquals(1, order(id).getInt("Table12"));
    }

    @Test
    public void anOrderWithoutASolutionIsNotSubmitted() throws Exception {
        // An order at status 2 has no solution saved, so submission is refused and Table12 stays
        // 0.
        String id = newOrder(2);
        open(id, "0", "0");
        text(R.id.check_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        await(() -> activity.findViewById(R.id.check_ll) != null && activity.findViewById(R.id.check_ll).getVisibility() == View.GONE);
        text(R.id.report_tv).performClick();
        awaitToast("请在修理情况中，选择解决结果");
        assertEquals(0, order(id).getInt("Table12"));
    }

    @Test
    public void collectingMarksTheOrderAndBackAsksTheListToReload() throws Exception {
        String id = newOrder(2);
        open(id, "0", "0");
        activity.findViewById(R.id.collect).performClick();
        awaitToast("收藏成功");
        // The backend's list now starts with this order, marked Collect "1".
        JSONObject mine = RepairFixture.call("/device/PumpRepair2/list/", "").getJSONArray("data").getJSONObject(0);
        assertEquals(id, mine.getString("ID"));
        assertEquals("1", mine.getString("Collect"));

        // The counter is registered only after collecting, so it counts just the broadcast sent by
        // going back, expected exactly once.
        AtomicInteger refreshes = RepairFixture.refreshes();
        activity.findViewById(R.id.back).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertEquals(1, refreshes.get());
    }

    @Test
    public void anOrderCollectedBeforeIsNotPostedAgain() throws Exception {
        // A collect_repair extra of "1" makes the screen answer that the order is already
        // collected, without posting.
        open(newOrder(2), "0", "1");
        activity.findViewById(R.id.collect).performClick();
        awaitToast("早已收藏");
    }

    @Test
    public void theEditScreenReturnsItsTextAndCountsWhatIsLeft() {
        Activity edit = Robolectric.setupActivity(EditMsgActivity.class);
        ((EditText) edit.findViewById(R.id.problem_et)).setText("闸门卡滞");
        // Four characters typed leave a count of 24, so the counter shows how much of the limit
        // remains.
        assertEquals("24", ((TextView) edit.findViewById(R.id.count_tv)).getText().toString());
        edit.findViewById(R.id.submit_tv).performClick();
        assertEquals(2222, shadowOf(edit).getResultCode());
        assertEquals("闸门卡滞", shadowOf(edit).getResultIntent().getStringExtra("data_liveing"));
        assertTrue(edit.isFinishing());
    }
}
