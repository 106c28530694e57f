/*
 * Runs the app service for one edition against the local backend, logs a user in, has the backend
 * hand that user an order, a plan or a reply, then finds the posted notification and opens the
 * screen its content intent targets. The service controller is shared state: each test must create
 * it through start() (directly or through aqLogin()) so that the @After method has something to
 * destroy. For fuzhou, the login waits on the backend's connect counter for that user. Anqing logs
 * in through a helper and waits for at least one new connect. The notified() and open() helpers
 * poll and then rebuild the tapped screen.
 */
package com.galdano.water.socketio;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.galdano.water.Galdano;
import com.galdano.water.R;
import com.galdano.water.aq.Anqing;
import com.galdano.water.aq.plan.maintain.MaintainActivity;
import com.galdano.water.aq.plan.patrol.PatrolActivity;
import com.galdano.water.config.ConfigManager;
import com.galdano.water.fz.citizen.activity.ShowCitizenReportActivity;
import com.galdano.water.fz.deviceMaintain.RepairFixture;
import com.galdano.water.fz.deviceMaintain.activity.DeviceRepairActivity;
import com.galdano.water.fz.function.PatrolTests;
import com.galdano.water.fz.function.activity.InspectionActivity;
import com.galdano.water.login.activity.FzLoginUserActivity;
import com.galdano.water.service.AppService;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

import localbackend.LocalBackend;

import static com.galdano.water.fz.deviceMaintain.RepairFixture.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The pushes: the start's service runs, a login connects the edition's sockets, the backend gives the
 * user something, and the notification opens the screen of its listener.
 */
@RunWith(RobolectricTestRunner.class)
public class SocketIOReceiverTest {
    /**
     * Set by start() and destroyed after each test, so no service outlives its test.
     */
    private ServiceController<AppService> service;

    @After
    public void stopTheService() {
        // If a test never called start(), the field is null and this line throws a
        // NullPointerException.
        service.destroy();
    }

    /** The service of the edition runs, as the start starts it. */
    private void start(String edition) {
        // Runs before the edition is stored and the service is created, so the service starts
        // against what the local backend has set up.
        LocalBackend.pointEditions();
        // The edition goes into the made_to_order key before create(), which is where the service
        // starts.
        ConfigManager.getInstance().getSpUtils().putString2SP("made_to_order", edition);
        // create() only runs onCreate; the controller is kept so the service can be destroyed
        // later.
        service = Robolectric.buildService(AppService.class).create();
    }

    /** Logs in on the fuzhou login screen; waits until both sockets of the user's app have connected again. */
    private void fzLogin(String user, String userid) throws Exception {
        // Reads the connect count before logging in, so the later wait measures only this login's
        // reconnects and a second login in one test cannot pass on the first one's count.
        int connects = LocalBackend.get("fuzhou").pushes.connects(userid);
        // Stored before the screen is set up, so the login screen starts with the privacy terms
        // already agreed.
        ConfigManager.getInstance().getFzSpUtils().putBoolean2SP("agree_privacy_fz", true);
        FzLoginUserActivity login = Robolectric.setupActivity(FzLoginUserActivity.class);
        ((EditText) login.findViewById(R.id.username)).setText(user);
        ((EditText) login.findViewById(R.id.password)).setText("123456");
        // The click only starts the login; success shows up later as the next screen being
        // started.
        login.findViewById(R.id.login).performClick();
        // A started activity is taken as proof that the backend accepted the credentials.
        await(() -> shadowOf(login).peekNextStartedActivity() != null);
        // The count must rise by two, one per socket. For example, a baseline of 2 after a first
        // login means this waits for 4.
        await(() -> LocalBackend.get("fuzhou").pushes.connects(userid) >= connects + 2);
    }

    /** The notification with that title and text, once it has come. */
    private static Notification notified(String title, String text) throws Exception {
        // The shadow of the application's notification manager records every notification posted
        // to it.
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // A one-element array is used because the polling lambda can only capture effectively
        // final locals.
        Notification[] found = new Notification[1];
        await(() -> {
            for (Notification notification : shadowOf(manager).getAllNotifications()) {
                // String.valueOf turns a missing extra into "null" instead of throwing, so
                // notifications without a title or text are simply skipped.
                if (title.equals(String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TITLE)))
                        && text.equals(String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TEXT)))) {
                    // There is no break, so if several notifications match, the last one in the
                    // list is kept.
                    found[0] = notification;
                }
            }
            // await() keeps rerunning the scan until a match appears.
            return found[0] != null;
        });
        return found[0];
    }

    /** Taps the notification: the screen it opens, started with its intent. */
    private static <T extends Activity> T open(Notification notification, Class<T> screen) {
        // getSavedIntent() returns the intent wrapped by the PendingIntent without sending it,
        // which stands in for the user's tap.
        Intent intent = shadowOf(notification.contentIntent).getSavedIntent();
        // Checks the target class before building the screen, so a notification aimed at the wrong
        // screen fails with a readable class-name comparison.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // setup() takes the activity through create, start and resume with the notification's own
        // intent, including its extras.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void aRepairOrderGivenToTheUserIsNotifiedAndOpensTheRepairOrders() throws Exception {
        start("fuzhou");
        fzLogin("admin", "1");
        // The returned order id is what the notification text must carry.
        String id = RepairFixture.newOrder(1);

        // The expected text is the prefix joined directly to the id; an id of 42, for example,
        // gives the prefix followed by 42.
        DeviceRepairActivity orders = open(notified("收到一个新工单", "工单ID" + id), DeviceRepairActivity.class);
        RecyclerView list = orders.findViewById(R.id.list_rv);
        // The list fills asynchronously after the screen opens.
        await(() -> list.getAdapter().getItemCount() > 0);
        list.measure(0, 0);
        // Without measure and layout the RecyclerView binds no view holders, and
        // findViewHolderForAdapterPosition would return null.
        list.layout(0, 0, 480, 8000);
        assertEquals("测试工单", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.name_tv)).getText().toString());
    }

    @Test
    public void aSecondLoginClosesTheSocketsOfTheFirst() throws Exception {
        start("fuzhou");
        fzLogin("admin", "1");
        // Each call waits for its own two new connects, so this second login has fully reconnected
        // before the count is checked.
        fzLogin("admin", "1");
        // Two clients left for user 1 means the first login's pair was closed and only the second
        // pair remains.
        await(() -> LocalBackend.get("fuzhou").pushes.clients("1") == 2);
    }

    @Test
    public void aDispatchedPatrolOrderIsNotifiedToItsPatrollerAndOpensThePatrolOrders() throws Exception {
        start("fuzhou");
        fzLogin("patrol", "6033");
        JSONObject order = PatrolTests.order(1);
        // Dispatching the order by its id is what triggers the push to the patrol user.
        PatrolTests.call("/device/patrol/work/" + order.getString("id") + "/");

        InspectionActivity orders = open(notified("收到一个新工单", "工单ID" + order.getString("id")), InspectionActivity.class);
        ((EditText) orders.findViewById(R.id.search_et)).setText(order.getString("work_name"));
        orders.findViewById(R.id.search).performClick();
        RecyclerView list = orders.findViewById(R.id.list_rv);
        await(() -> list.getAdapter().getItemCount() == 1);
    }

    @Test
    public void aReplyToTheUsersCitizenReportIsNotifiedAndOpensTheReports() throws Exception {
        start("fuzhou");
        fzLogin("admin", "1");
        // The random suffix makes the title unique, so the first row can only match the report
        // created in this run.
        String title = "雨水篦子堵塞 " + UUID.randomUUID();
        HttpURLConnection report = (HttpURLConnection) new URL(ConfigManager.getInstance().getFzServer() + "/message/postsave/").openConnection();
        report.setDoOutput(true);
        // The token was saved by fzLogin(); the report is posted directly to the backend as that
        // user.
        report.setRequestProperty("token", ConfigManager.getInstance().getFzSpUtils().getStringFromSP("token"));
        report.getOutputStream().write(new JSONObject().put("UserID", "1").put("Title", title).put("Description", "东街口")
                .toString().getBytes(StandardCharsets.UTF_8));
        // The reply's data field holds the new report's id, which both later calls and the
        // notification text use.
        String id = new JSONObject(new String(report.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getString("data");
        // The reply is stored first, and the following call pushes it; in that order the reports
        // screen has a reply to show.
        RepairFixture.call("/message/comment/reply", "UserID=1&MessageID=" + id + "&Reply=" + URLEncoder.encode("已疏通", "UTF-8"));
        RepairFixture.call("/reply/citizen/" + id + "/", "");

        ShowCitizenReportActivity reports = open(notified("收到一个新回复", "工单ID" + id), ShowCitizenReportActivity.class);
        RecyclerView list = reports.findViewById(R.id.report_rv);
        // The adapter can still be null before the first load, hence the null check before
        // counting.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);
        assertEquals(title, ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.title_tv_fz12)).getText().toString());
    }

    /** The anqing service runs and admin is logged in and connected. */
    private void aqLogin() throws Exception {
        start("anqing");
        int connects = LocalBackend.get("anqing").pushes.connects("1");
        Anqing.login();
        // Anqing needs only one new connect, unlike the two that fuzhou waits for.
        await(() -> LocalBackend.get("anqing").pushes.connects("1") > connects);
    }

    /** The anqing dispatcher gives admin a new order of that kind (its JSON). */
    private static void give(String path, JSONObject order) throws Exception {
        HttpURLConnection give = (HttpURLConnection) new URL(ConfigManager.getInstance().getAqServer() + path).openConnection();
        give.setDoOutput(true);
        give.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        give.setRequestProperty("token", ConfigManager.getInstance().getAqSpUtils().getStringFromSP("token"));
        // The whole order JSON travels URL-encoded as a single form field next to the user id.
        give.getOutputStream().write(("user_id=1&order=" + URLEncoder.encode(order.toString(), "UTF-8")).getBytes(StandardCharsets.UTF_8));
        // A ret of 1 is the backend's acceptance; anything else fails here rather than later as a
        // missing notification.
        assertEquals(1, new JSONObject(new String(give.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getInt("ret"));
    }

    /**
     * Only the number and the content vary, so two plans differ just in what the notifications and
     * the opened screen must tell apart.
     */
    private static JSONObject plan(String number, String content) throws Exception {
        return new JSONObject().put("plan_number", number).put("name", "人民路闸门检修").put("address", "人民路")
                .put("content", content).put("status", "待处理").put("create_time", "2024-07-01 09:00");
    }

    @Test
    public void maintenancePlansGivenToTheUserAreNotifiedAndEachNotificationOpensItsOwnPlan() throws Exception {
        aqLogin();
        give("/maintain/plan/distribute", plan("WH20240701", "更换闸门止水"));
        // The first notification is kept and only opened after a second plan arrives.
        Notification first = notified("收到一个新工单", "工单编号:WH20240701");
        give("/maintain/plan/distribute", plan("WH20240702", "清理闸门淤泥"));
        notified("收到一个新工单", "工单编号:WH20240702");

        // Opening the earlier notification after the later one was posted checks that each
        // notification carries its own plan.
        MaintainActivity plan = open(first, MaintainActivity.class);
        Galdano.settle();
        // The first plan's content is expected, not the second plan's.
        assertTrue(Galdano.rows((ListView) plan.findViewById(R.id.list)).contains("维护内容 | 更换闸门止水"));
    }

    @Test
    public void aPatrolOrderGivenToTheUserIsNotifiedAndOpensTheOrder() throws Exception {
        aqLogin();
        // The name, address and content are nested under patrolOrder; the notification text is
        // built from that nested name.
        give("/patrol/public", new JSONObject().put("status", "待巡检").put("create_time", "2024-07-02 08:00")
                .put("patrolOrder", new JSONObject().put("name", "龙山路管网巡检").put("address", "龙山路").put("content", "检查雨水口")));
        PatrolActivity order = open(notified("收到一个新工单", "工单名称:龙山路管网巡检"), PatrolActivity.class);
        Galdano.settle();
        assertTrue(Galdano.rows((ListView) order.findViewById(R.id.list)).contains("巡检内容 | 检查雨水口"));
    }
}
